/*
 * Groups one report into eight nested sections, each read through its own getter and each null
 * when absent. ReleattrBean reuses Releattr and adds an S. The other sections hold doubles, lists
 * of string rows, and per-item duration lists. Every field is getter-only, so values arrive only
 * through deserialization or reflection.
 */
package com.privetix.factory.data.course.mycourse;

import com.privetix.factory.data.maketest.S;
import com.privetix.factory.data.maketest.record.Releattr;

import java.util.List;

/**
 * Report of one mock exam (getLGSRData), read by the older LGSR fragments. Unlike
 * maketest.record.LGSRData (the per-section report of LGSRDetail), it carries the chart series.
 */
public class LGSRData {
    private ReleattrBean releattr;
    private MokaoScoreBean mokaoScore;
    private MokaoAgeTimeBean mokaoAgeTime;
    private KnowsDataBean knowsData;
    /**
     * Fields with underscores keep them in their getter names, as in getQ_correct and
     * getDo_listTime.
     */
    private QCorrectBean q_correct;
    private VCorrectBean v_correct;
    private DoListTimeBean do_listTime;
    private DoAgeTimeBean do_ageTime;

    public ReleattrBean getReleattr() {
        return releattr;
    }

    public MokaoScoreBean getMokaoScore() {
        return mokaoScore;
    }

    public MokaoAgeTimeBean getMokaoAgeTime() {
        return mokaoAgeTime;
    }

    public KnowsDataBean getKnowsData() {
        return knowsData;
    }

    public QCorrectBean getQ_correct() {
        return q_correct;
    }

    public VCorrectBean getV_correct() {
        return v_correct;
    }

    public DoListTimeBean getDo_listTime() {
        return do_listTime;
    }

    public DoAgeTimeBean getDo_ageTime() {
        return do_ageTime;
    }

    /**
     * Inherits whatever Releattr provides and adds one S member, s, which getS returns.
     */
    public static class ReleattrBean extends Releattr {
        private S s;

        public S getS() {
            return s;
        }
    }

    /**
     * Three doubles for total, verbal and quant. Each reads 0.0 when missing, so a zero can mean
     * either a real zero or an absent value.
     */
    public static class MokaoScoreBean {
        private double totalSL;
        private double verbalSL;
        private double quantSL;

        public double getTotalSL() {
            return totalSL;
        }

        public double getVerbalSL() {
            return verbalSL;
        }

        public double getQuantSL() {
            return quantSL;
        }
    }

    /**
     * Three double time values: one overall, and one each for q and v. Like the other double
     * fields, they read 0.0 when absent.
     */
    public static class MokaoAgeTimeBean {
        private double meantime_m;
        private double q_ageTime_m;
        private double v_ageTime_m;

        public double getMeantime_m() {
            return meantime_m;
        }

        public double getQ_ageTime_m() {
            return q_ageTime_m;
        }

        public double getV_ageTime_m() {
            return v_ageTime_m;
        }
    }

    /**
     * Each of quant, cr, rc and sc is a list of string rows kept as text. Callers must parse any
     * numbers and check row lengths themselves, since nothing here validates them.
     */
    public static class KnowsDataBean {
        private List<List<String>> quant;
        private List<List<String>> cr;
        private List<List<String>> rc;
        private List<List<String>> sc;

        public List<List<String>> getQuant() {
            return quant;
        }

        public List<List<String>> getCr() {
            return cr;
        }

        public List<List<String>> getRc() {
            return rc;
        }

        public List<List<String>> getSc() {
            return sc;
        }
    }

    /**
     * Paired correct and wrong doubles for the suffixes 600, 650, 680 and 700, plus a total. Each
     * suffix is its own field, so adding one needs a new field and a new getter.
     */
    public static class QCorrectBean {
        private double q_correct600;
        private double q_correct650;
        private double q_correct680;
        private double q_correct700;
        private double q_wrong600;
        private double q_wrong650;
        private double q_wrong680;
        private double q_wrong700;
        private double q_total_correct;

        public double getQ_correct600() {
            return q_correct600;
        }

        public double getQ_correct650() {
            return q_correct650;
        }

        public double getQ_correct680() {
            return q_correct680;
        }

        public double getQ_correct700() {
            return q_correct700;
        }

        public double getQ_wrong600() {
            return q_wrong600;
        }

        public double getQ_wrong650() {
            return q_wrong650;
        }

        public double getQ_wrong680() {
            return q_wrong680;
        }

        public double getQ_wrong700() {
            return q_wrong700;
        }

        public double getQ_total_correct() {
            return q_total_correct;
        }
    }

    /**
     * Same layout as QCorrectBean with one more suffix, 730, giving five correct and five wrong
     * doubles plus a total. Code that walks both beans side by side must allow for the extra pair.
     */
    public static class VCorrectBean {
        private double v_correct600;
        private double v_correct650;
        private double v_correct680;
        private double v_correct700;
        private double v_correct730;
        private double v_wrong600;
        private double v_wrong650;
        private double v_wrong680;
        private double v_wrong700;
        private double v_wrong730;
        private double v_total_correct;

        public double getV_correct600() {
            return v_correct600;
        }

        public double getV_correct650() {
            return v_correct650;
        }

        public double getV_correct680() {
            return v_correct680;
        }

        public double getV_correct700() {
            return v_correct700;
        }

        public double getV_correct730() {
            return v_correct730;
        }

        public double getV_wrong600() {
            return v_wrong600;
        }

        public double getV_wrong650() {
            return v_wrong650;
        }

        public double getV_wrong680() {
            return v_wrong680;
        }

        public double getV_wrong700() {
            return v_wrong700;
        }

        public double getV_wrong730() {
            return v_wrong730;
        }

        public double getV_total_correct() {
            return v_total_correct;
        }
    }

    /**
     * Two lists of per-item durations, one for quant and one for verbal. Each item pairs a
     * duration string with an int sectiontype that defaults to 0.
     */
    public static class DoListTimeBean {
        private List<QuantBeanX> quant;
        private List<VerbalBeanX> verbal;

        public List<QuantBeanX> getQuant() {
            return quant;
        }

        public List<VerbalBeanX> getVerbal() {
            return verbal;
        }

        /**
         * QuantBeanX and VerbalBeanX declare identical fields but are separate types, so a list of
         * one cannot be passed where the other is expected.
         */
        public static class QuantBeanX {
            private String duration;
            private int sectiontype;

            /**
             * The duration is a string, so totalling durations requires parsing each one, and a
             * malformed value would fail at that point.
             */
            public String getDuration() {
                return duration;
            }

            public int getSectiontype() {
                return sectiontype;
            }
        }

        public static class VerbalBeanX {
            private String duration;
            private int sectiontype;

            public String getDuration() {
                return duration;
            }

            public int getSectiontype() {
                return sectiontype;
            }
        }
    }

    /**
     * Holds one quant object and one verbal object of doubles rather than lists. Either object may
     * be null, and their numbers read 0.0 when absent.
     */
    public static class DoAgeTimeBean {
        private QuantBean quant;
        private VerbalBean verbal;

        public QuantBean getQuant() {
            return quant;
        }

        public VerbalBean getVerbal() {
            return verbal;
        }

        /**
         * Nothing here ties quant_time to ps_time or ds_time; each holds whatever value was
         * loaded.
         */
        public static class QuantBean {
            private double ps_time;
            private double ds_time;
            private double quant_time;

            public double getPs_time() {
                return ps_time;
            }

            public double getDs_time() {
                return ds_time;
            }

            public double getQuant_time() {
                return quant_time;
            }
        }

        /**
         * Same for verbal: rc_time, sc_time and cr_time sit beside verbal_time with no computed
         * link between them.
         */
        public static class VerbalBean {
            private double rc_time;
            private double sc_time;
            private double cr_time;
            private double verbal_time;

            public double getRc_time() {
                return rc_time;
            }

            public double getSc_time() {
                return sc_time;
            }

            public double getCr_time() {
                return cr_time;
            }

            public double getVerbal_time() {
                return verbal_time;
            }
        }
    }
}
