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
    private List<QuestionsData> questions;

    public TikuBean getTiku() {
        return tiku;
    }

    public void setTiku(TikuBean tiku) {
        this.tiku = tiku;
    }

    public KnowsBean getKnows() {
        return knows;
    }

    public void setKnows(KnowsBean knows) {
        this.knows = knows;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MasterBean getMaster() {
        return master;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    public PracticeBean getPractice() {
        return practice;
    }

    public void setPractice(PracticeBean practice) {
        this.practice = practice;
    }

    public List<QuestionsData> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsData> questions) {
        this.questions = questions;
    }

    public static class TikuBean {
        private String name;
        private String type;
        private String updateTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    public static class KnowsBean {
        private List<String> name;
        private List<String> value;
        private List<KnowBean> know;

        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }

        public List<KnowBean> getKnow() {
            return know;
        }

        public void setKnow(List<KnowBean> know) {
            this.know = know;
        }

        public static class KnowBean {
            private String name;
            private String content;
            private String grade;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }
        }
    }

    public static class LevelBean {
        private String content;
        private List<String> xAxis;
        private List<String> correct;
        private List<String> inCorrect;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public List<String> getCorrect() {
            return correct;
        }

        public void setCorrect(List<String> correct) {
            this.correct = correct;
        }

        public List<String> getInCorrect() {
            return inCorrect;
        }

        public void setInCorrect(List<String> inCorrect) {
            this.inCorrect = inCorrect;
        }
    }

    public static class ListBean {
        private String name;
        private List<String> content;
        private List<String> yAxis;
        private List<Integer> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public List<String> getYAxis() {
            return yAxis;
        }

        public void setYAxis(List<String> yAxis) {
            this.yAxis = yAxis;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setValue(List<Integer> value) {
            this.value = value;
        }
    }

    public static class MasterBean {
        private SCBean sc;
        private SCBean cr;
        private SCBean rc;

        public SCBean getSc() {
            return sc;
        }

        public void setSc(SCBean sc) {
            this.sc = sc;
        }

        public SCBean getCr() {
            return cr;
        }

        public void setCr(SCBean cr) {
            this.cr = cr;
        }

        public SCBean getRc() {
            return rc;
        }

        public void setRc(SCBean rc) {
            this.rc = rc;
        }

        public static class SCBean {
            private String content;
            private DataBean data;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {
                private List<String> xAxis;
                private List<Integer> value;

                public List<String> getXAxis() {
                    return xAxis;
                }

                public void setXAxis(List<String> xAxis) {
                    this.xAxis = xAxis;
                }

                public List<Integer> getValue() {
                    return value;
                }

                public void setValue(List<Integer> value) {
                    this.value = value;
                }
            }
        }
    }

    public static class PracticeBean {
        private SCBeanX sc;
        private SCBeanX cr;
        private SCBeanX rc;

        public SCBeanX getSc() {
            return sc;
        }

        public void setSc(SCBeanX sc) {
            this.sc = sc;
        }

        public SCBeanX getCr() {
            return cr;
        }

        public void setCr(SCBeanX cr) {
            this.cr = cr;
        }

        public SCBeanX getRc() {
            return rc;
        }

        public void setRc(SCBeanX rc) {
            this.rc = rc;
        }

        public static class SCBeanX {
            private String content;
            private DataBean data;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public static class DataBean {
                private List<String> value;

                public List<String> getValue() {
                    return value;
                }

                public void setValue(List<String> value) {
                    this.value = value;
                }
            }
        }
    }
}
