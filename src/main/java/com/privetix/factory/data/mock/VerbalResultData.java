/*
 * Holds a result report in seven parts: TikuBean header text, KnowsBean lists with KnowBean
 * detail, LevelBean correct and incorrect series over an xAxis list, a list of ListBean series,
 * MasterBean and PracticeBean each split into sc, cr and rc, and a QuestionsData list. The chart
 * parts are separate parallel lists, and nothing here checks that their lengths match. Callers who
 * index one list by another's size must guard against a mismatch. With no setters, any part left
 * unfilled is null.
 */
package com.privetix.factory.data.mock;

import com.privetix.factory.data.db.QuestionsData;

import java.util.List;

public class VerbalResultData {
    private TikuBean tiku;
    private KnowsBean knows;
    private LevelBean level;
    private List<ListBean> list;
    private MasterBean master;
    private PracticeBean practice;
    /**
     * Reuses QuestionsData from the data.db package instead of a nested bean, so any change to
     * that class changes this list's entries too.
     */
    private List<QuestionsData> questions;

    public TikuBean getTiku() {
        return tiku;
    }

    public KnowsBean getKnows() {
        return knows;
    }

    public LevelBean getLevel() {
        return level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public MasterBean getMaster() {
        return master;
    }

    public PracticeBean getPractice() {
        return practice;
    }

    public List<QuestionsData> getQuestions() {
        return questions;
    }

    public static class TikuBean {
        private String name;
        private String type;
        private String updateTime;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }

    /**
     * name and value are two independent string lists with no link enforced between them, and know
     * holds the detailed entries on its own.
     */
    public static class KnowsBean {
        private List<String> name;
        private List<String> value;
        private List<KnowBean> know;

        public List<String> getName() {
            return name;
        }

        public List<String> getValue() {
            return value;
        }

        public List<KnowBean> getKnow() {
            return know;
        }

        /**
         * grade is text, so comparing grades compares strings unless the caller parses them first.
         */
        public static class KnowBean {
            private String name;
            private String content;
            private String grade;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getGrade() {
                return grade;
            }
        }
    }

    /**
     * xAxis, correct and inCorrect are three separate string lists. A caller that pairs them by
     * index must first confirm they have the same length, because this class does not check it.
     */
    public static class LevelBean {
        private String content;
        private List<String> xAxis;
        private List<String> correct;
        private List<String> inCorrect;

        public String getContent() {
            return content;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<String> getCorrect() {
            return correct;
        }

        public List<String> getInCorrect() {
            return inCorrect;
        }
    }

    /**
     * Unlike LevelBean's string series, value here is a List<Integer>, so its elements are boxed
     * and may be null. Unboxing a null element throws NullPointerException.
     */
    public static class ListBean {
        private String name;
        private List<String> content;
        private List<String> yAxis;
        private List<Integer> value;

        public String getName() {
            return name;
        }

        public List<String> getContent() {
            return content;
        }

        public List<String> getYAxis() {
            return yAxis;
        }

        public List<Integer> getValue() {
            return value;
        }
    }

    /**
     * sc, cr and rc share SCBean, whose data pairs an xAxis string list with an integer value
     * list.
     */
    public static class MasterBean {
        private SCBean sc;
        private SCBean cr;
        private SCBean rc;

        public SCBean getSc() {
            return sc;
        }

        public SCBean getCr() {
            return cr;
        }

        public SCBean getRc() {
            return rc;
        }

        public static class SCBean {
            private String content;
            private DataBean data;

            public String getContent() {
                return content;
            }

            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private List<String> xAxis;
                private List<Integer> value;

                public List<String> getXAxis() {
                    return xAxis;
                }

                public List<Integer> getValue() {
                    return value;
                }
            }
        }
    }

    /**
     * Uses the same three-way split as MasterBean, but with SCBeanX, whose DataBean is a different
     * class holding only string values and no xAxis.
     */
    public static class PracticeBean {
        private SCBeanX sc;
        private SCBeanX cr;
        private SCBeanX rc;

        public SCBeanX getSc() {
            return sc;
        }

        public SCBeanX getCr() {
            return cr;
        }

        public SCBeanX getRc() {
            return rc;
        }

        /**
         * Kept apart from SCBean because its data type differs, so editing one of them leaves the
         * other unchanged.
         */
        public static class SCBeanX {
            private String content;
            private DataBean data;

            public String getContent() {
                return content;
            }

            public DataBean getData() {
                return data;
            }

            /**
             * value holds strings here but integers in MasterBean's DataBean, so code that reads
             * both kinds must convert one side. The two DataBean types cannot be used in place of
             * each other.
             */
            public static class DataBean {
                private List<String> value;

                public List<String> getValue() {
                    return value;
                }
            }
        }
    }
}
