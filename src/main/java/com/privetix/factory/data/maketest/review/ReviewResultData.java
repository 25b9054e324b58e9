package com.privetix.factory.data.maketest.review;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.course.CourseDetailBean;

import java.io.Serializable;
import java.util.List;

public class ReviewResultData implements Serializable {
    private String totalcorrect;
    private int totalscore;
    @SerializedName("new")
    private int newX;
    private KzidscorenumBean kzidscorenum;
    private AbilityanalysisBean abilityanalysis;
    private AllsuggestionBean allsuggestion;
    private SubjectsuggestionBean subjectsuggestion;
    private List<CourseDetailBean> course_details;
    private MeasureBean measure_ch;
    private MeasureBean measure_verbal;
    private MeasureBean measure_quant;

    public String getTotalcorrect() {
        return totalcorrect;
    }

    public void setTotalcorrect(String totalcorrect) {
        this.totalcorrect = totalcorrect;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(int totalscore) {
        this.totalscore = totalscore;
    }

    public int getNewX() {
        return newX;
    }

    public void setNewX(int newX) {
        this.newX = newX;
    }

    public KzidscorenumBean getKzidscorenum() {
        return kzidscorenum;
    }

    public void setKzidscorenum(KzidscorenumBean kzidscorenum) {
        this.kzidscorenum = kzidscorenum;
    }

    public AbilityanalysisBean getAbilityanalysis() {
        return abilityanalysis;
    }

    public void setAbilityanalysis(AbilityanalysisBean abilityanalysis) {
        this.abilityanalysis = abilityanalysis;
    }

    public AllsuggestionBean getAllsuggestion() {
        return allsuggestion;
    }

    public void setAllsuggestion(AllsuggestionBean allsuggestion) {
        this.allsuggestion = allsuggestion;
    }

    public SubjectsuggestionBean getSubjectsuggestion() {
        return subjectsuggestion;
    }

    public void setSubjectsuggestion(SubjectsuggestionBean subjectsuggestion) {
        this.subjectsuggestion = subjectsuggestion;
    }

    public List<CourseDetailBean> getCourse_details() {
        return course_details;
    }

    public void setCourse_details(List<CourseDetailBean> course_details) {
        this.course_details = course_details;
    }

    public MeasureBean getMeasure_ch() {
        return measure_ch;
    }

    public void setMeasure_ch(MeasureBean measure_ch) {
        this.measure_ch = measure_ch;
    }

    public MeasureBean getMeasure_verbal() {
        return measure_verbal;
    }

    public void setMeasure_verbal(MeasureBean measure_verbal) {
        this.measure_verbal = measure_verbal;
    }

    public MeasureBean getMeasure_quant() {
        return measure_quant;
    }

    public void setMeasure_quant(MeasureBean measure_quant) {
        this.measure_quant = measure_quant;
    }

    public static class KzidscorenumBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    public static class AbilityanalysisBean implements Serializable {
        private int language;
        private int vocabulary;
        private int thought;
        private String needtime;

        public int getLanguage() {
            return language;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public int getVocabulary() {
            return vocabulary;
        }

        public void setVocabulary(int vocabulary) {
            this.vocabulary = vocabulary;
        }

        public int getThought() {
            return thought;
        }

        public void setThought(int thought) {
            this.thought = thought;
        }

        public String getNeedtime() {
            return needtime;
        }

        public void setNeedtime(String needtime) {
            this.needtime = needtime;
        }
    }

    public static class AllsuggestionBean implements Serializable {
        private String totalreviewtime;
        private ReviewTimeBean readyreviewtime;
        private ReviewTimeBean basicreviewtime;
        private ReviewTimeBean promotereviewtime;
        private ReviewTimeBean sprintreviewtime;

        public String getTotalreviewtime() {
            return totalreviewtime;
        }

        public void setTotalreviewtime(String totalreviewtime) {
            this.totalreviewtime = totalreviewtime;
        }

        public ReviewTimeBean getReadyreviewtime() {
            return readyreviewtime;
        }

        public void setReadyreviewtime(ReviewTimeBean readyreviewtime) {
            this.readyreviewtime = readyreviewtime;
        }

        public ReviewTimeBean getBasicreviewtime() {
            return basicreviewtime;
        }

        public void setBasicreviewtime(ReviewTimeBean basicreviewtime) {
            this.basicreviewtime = basicreviewtime;
        }

        public ReviewTimeBean getPromotereviewtime() {
            return promotereviewtime;
        }

        public void setPromotereviewtime(ReviewTimeBean promotereviewtime) {
            this.promotereviewtime = promotereviewtime;
        }

        public ReviewTimeBean getSprintreviewtime() {
            return sprintreviewtime;
        }

        public void setSprintreviewtime(ReviewTimeBean sprintreviewtime) {
            this.sprintreviewtime = sprintreviewtime;
        }
    }

    public static class ReviewTimeBean implements Serializable {
        private String time;
        private List<String> content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    public static class SubjectsuggestionBean implements Serializable {
        private String language;
        private String verbal;
        private String quant;
        private String di;

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getVerbal() {
            return verbal;
        }

        public void setVerbal(String verbal) {
            this.verbal = verbal;
        }

        public String getQuant() {
            return quant;
        }

        public void setQuant(String quant) {
            this.quant = quant;
        }

        public String getDi() {
            return di;
        }

        public void setDi(String di) {
            this.di = di;
        }
    }

    public static class MeasureBean implements Serializable {
        private List<ReviewQuestionBean> question;

        public List<ReviewQuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<ReviewQuestionBean> question) {
            this.question = question;
        }
    }
}
