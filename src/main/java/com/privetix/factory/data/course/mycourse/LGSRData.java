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
    private QCorrectBean q_correct;
    private VCorrectBean v_correct;
    private DoListTimeBean do_listTime;
    private DoAgeTimeBean do_ageTime;

    public ReleattrBean getReleattr() {
        return releattr;
    }

    public void setReleattr(ReleattrBean releattr) {
        this.releattr = releattr;
    }

    public MokaoScoreBean getMokaoScore() {
        return mokaoScore;
    }

    public void setMokaoScore(MokaoScoreBean mokaoScore) {
        this.mokaoScore = mokaoScore;
    }

    public MokaoAgeTimeBean getMokaoAgeTime() {
        return mokaoAgeTime;
    }

    public void setMokaoAgeTime(MokaoAgeTimeBean mokaoAgeTime) {
        this.mokaoAgeTime = mokaoAgeTime;
    }

    public KnowsDataBean getKnowsData() {
        return knowsData;
    }

    public void setKnowsData(KnowsDataBean knowsData) {
        this.knowsData = knowsData;
    }

    public QCorrectBean getQ_correct() {
        return q_correct;
    }

    public void setQ_correct(QCorrectBean q_correct) {
        this.q_correct = q_correct;
    }

    public VCorrectBean getV_correct() {
        return v_correct;
    }

    public void setV_correct(VCorrectBean v_correct) {
        this.v_correct = v_correct;
    }

    public DoListTimeBean getDo_listTime() {
        return do_listTime;
    }

    public void setDo_listTime(DoListTimeBean do_listTime) {
        this.do_listTime = do_listTime;
    }

    public DoAgeTimeBean getDo_ageTime() {
        return do_ageTime;
    }

    public void setDo_ageTime(DoAgeTimeBean do_ageTime) {
        this.do_ageTime = do_ageTime;
    }

    public static class ReleattrBean extends Releattr {
        private S s;

        public S getS() {
            return s;
        }

        public void setS(S s) {
            this.s = s;
        }
    }

    public static class MokaoScoreBean {
        private double totalSL;
        private double verbalSL;
        private double quantSL;

        public double getTotalSL() {
            return totalSL;
        }

        public void setTotalSL(double totalSL) {
            this.totalSL = totalSL;
        }

        public double getVerbalSL() {
            return verbalSL;
        }

        public void setVerbalSL(double verbalSL) {
            this.verbalSL = verbalSL;
        }

        public double getQuantSL() {
            return quantSL;
        }

        public void setQuantSL(double quantSL) {
            this.quantSL = quantSL;
        }
    }

    public static class MokaoAgeTimeBean {
        private double meantime_m;
        private double q_ageTime_m;
        private double v_ageTime_m;

        public double getMeantime_m() {
            return meantime_m;
        }

        public void setMeantime_m(double meantime_m) {
            this.meantime_m = meantime_m;
        }

        public double getQ_ageTime_m() {
            return q_ageTime_m;
        }

        public void setQ_ageTime_m(double q_ageTime_m) {
            this.q_ageTime_m = q_ageTime_m;
        }

        public double getV_ageTime_m() {
            return v_ageTime_m;
        }

        public void setV_ageTime_m(double v_ageTime_m) {
            this.v_ageTime_m = v_ageTime_m;
        }
    }

    public static class KnowsDataBean {
        private List<List<String>> quant;
        private List<List<String>> cr;
        private List<List<String>> rc;
        private List<List<String>> sc;

        public List<List<String>> getQuant() {
            return quant;
        }

        public void setQuant(List<List<String>> quant) {
            this.quant = quant;
        }

        public List<List<String>> getCr() {
            return cr;
        }

        public void setCr(List<List<String>> cr) {
            this.cr = cr;
        }

        public List<List<String>> getRc() {
            return rc;
        }

        public void setRc(List<List<String>> rc) {
            this.rc = rc;
        }

        public List<List<String>> getSc() {
            return sc;
        }

        public void setSc(List<List<String>> sc) {
            this.sc = sc;
        }
    }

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

        public void setQ_correct600(double q_correct600) {
            this.q_correct600 = q_correct600;
        }

        public double getQ_correct650() {
            return q_correct650;
        }

        public void setQ_correct650(double q_correct650) {
            this.q_correct650 = q_correct650;
        }

        public double getQ_correct680() {
            return q_correct680;
        }

        public void setQ_correct680(double q_correct680) {
            this.q_correct680 = q_correct680;
        }

        public double getQ_correct700() {
            return q_correct700;
        }

        public void setQ_correct700(double q_correct700) {
            this.q_correct700 = q_correct700;
        }

        public double getQ_wrong600() {
            return q_wrong600;
        }

        public void setQ_wrong600(double q_wrong600) {
            this.q_wrong600 = q_wrong600;
        }

        public double getQ_wrong650() {
            return q_wrong650;
        }

        public void setQ_wrong650(double q_wrong650) {
            this.q_wrong650 = q_wrong650;
        }

        public double getQ_wrong680() {
            return q_wrong680;
        }

        public void setQ_wrong680(double q_wrong680) {
            this.q_wrong680 = q_wrong680;
        }

        public double getQ_wrong700() {
            return q_wrong700;
        }

        public void setQ_wrong700(double q_wrong700) {
            this.q_wrong700 = q_wrong700;
        }

        public double getQ_total_correct() {
            return q_total_correct;
        }

        public void setQ_total_correct(double q_total_correct) {
            this.q_total_correct = q_total_correct;
        }
    }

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

        public void setV_correct600(double v_correct600) {
            this.v_correct600 = v_correct600;
        }

        public double getV_correct650() {
            return v_correct650;
        }

        public void setV_correct650(double v_correct650) {
            this.v_correct650 = v_correct650;
        }

        public double getV_correct680() {
            return v_correct680;
        }

        public void setV_correct680(double v_correct680) {
            this.v_correct680 = v_correct680;
        }

        public double getV_correct700() {
            return v_correct700;
        }

        public void setV_correct700(double v_correct700) {
            this.v_correct700 = v_correct700;
        }

        public double getV_correct730() {
            return v_correct730;
        }

        public void setV_correct730(double v_correct730) {
            this.v_correct730 = v_correct730;
        }

        public double getV_wrong600() {
            return v_wrong600;
        }

        public void setV_wrong600(double v_wrong600) {
            this.v_wrong600 = v_wrong600;
        }

        public double getV_wrong650() {
            return v_wrong650;
        }

        public void setV_wrong650(double v_wrong650) {
            this.v_wrong650 = v_wrong650;
        }

        public double getV_wrong680() {
            return v_wrong680;
        }

        public void setV_wrong680(double v_wrong680) {
            this.v_wrong680 = v_wrong680;
        }

        public double getV_wrong700() {
            return v_wrong700;
        }

        public void setV_wrong700(double v_wrong700) {
            this.v_wrong700 = v_wrong700;
        }

        public double getV_wrong730() {
            return v_wrong730;
        }

        public void setV_wrong730(double v_wrong730) {
            this.v_wrong730 = v_wrong730;
        }

        public double getV_total_correct() {
            return v_total_correct;
        }

        public void setV_total_correct(double v_total_correct) {
            this.v_total_correct = v_total_correct;
        }
    }

    public static class DoListTimeBean {
        private List<QuantBeanX> quant;
        private List<VerbalBeanX> verbal;

        public List<QuantBeanX> getQuant() {
            return quant;
        }

        public void setQuant(List<QuantBeanX> quant) {
            this.quant = quant;
        }

        public List<VerbalBeanX> getVerbal() {
            return verbal;
        }

        public void setVerbal(List<VerbalBeanX> verbal) {
            this.verbal = verbal;
        }

        public static class QuantBeanX {
            private String duration;
            private int sectiontype;

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public int getSectiontype() {
                return sectiontype;
            }

            public void setSectiontype(int sectiontype) {
                this.sectiontype = sectiontype;
            }
        }

        public static class VerbalBeanX {
            private String duration;
            private int sectiontype;

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public int getSectiontype() {
                return sectiontype;
            }

            public void setSectiontype(int sectiontype) {
                this.sectiontype = sectiontype;
            }
        }
    }

    public static class DoAgeTimeBean {
        private QuantBean quant;
        private VerbalBean verbal;

        public QuantBean getQuant() {
            return quant;
        }

        public void setQuant(QuantBean quant) {
            this.quant = quant;
        }

        public VerbalBean getVerbal() {
            return verbal;
        }

        public void setVerbal(VerbalBean verbal) {
            this.verbal = verbal;
        }

        public static class QuantBean {
            private double ps_time;
            private double ds_time;
            private double quant_time;

            public double getPs_time() {
                return ps_time;
            }

            public void setPs_time(double ps_time) {
                this.ps_time = ps_time;
            }

            public double getDs_time() {
                return ds_time;
            }

            public void setDs_time(double ds_time) {
                this.ds_time = ds_time;
            }

            public double getQuant_time() {
                return quant_time;
            }

            public void setQuant_time(double quant_time) {
                this.quant_time = quant_time;
            }
        }

        public static class VerbalBean {
            private double rc_time;
            private double sc_time;
            private double cr_time;
            private double verbal_time;

            public double getRc_time() {
                return rc_time;
            }

            public void setRc_time(double rc_time) {
                this.rc_time = rc_time;
            }

            public double getSc_time() {
                return sc_time;
            }

            public void setSc_time(double sc_time) {
                this.sc_time = sc_time;
            }

            public double getCr_time() {
                return cr_time;
            }

            public void setCr_time(double cr_time) {
                this.cr_time = cr_time;
            }

            public double getVerbal_time() {
                return verbal_time;
            }

            public void setVerbal_time(double verbal_time) {
                this.verbal_time = verbal_time;
            }
        }
    }
}
