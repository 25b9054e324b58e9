/*
 * Holds a review result as a tree of Serializable beans: total figures, ability scores,
 * stage-by-stage time suggestions, per-subject suggestion text, a course list and four MeasureBean
 * question lists. Gson reads the fields, and newX is tied to the JSON key "new" because new is a
 * Java keyword and cannot name a field. There are no setters, so a missing key leaves null in
 * reference fields and 0 in int fields. Java serialization of the whole object also needs the
 * runtime lists and their CourseDetailBean and ReviewQuestionBean elements to be serializable, or
 * it throws NotSerializableException.
 */
package com.privetix.factory.data.maketest.review;

import com.google.gson.annotations.SerializedName;
import com.privetix.factory.data.course.CourseDetailBean;

import java.io.Serializable;
import java.util.List;

public class ReviewResultData implements Serializable {
    /**
     * Kept as a String, unlike totalscore, so callers get the text as sent and must check it for
     * null, while a missing totalscore reads as 0.
     */
    private String totalcorrect;
    private int totalscore;
    /**
     * Binds newX to the key "new". Without this annotation Gson would look for a key named newX,
     * and the value would stay 0.
     */
    @SerializedName("new")
    private int newX;
    private KzidscorenumBean kzidscorenum;
    private AbilityanalysisBean abilityanalysis;
    private AllsuggestionBean allsuggestion;
    private SubjectsuggestionBean subjectsuggestion;
    private List<CourseDetailBean> course_details;
    /**
     * All four measure_* fields share MeasureBean, each with its own question list. Any of them
     * may be null, so check each before reading its questions.
     */
    private MeasureBean measure_ch;
    private MeasureBean measure_verbal;
    private MeasureBean measure_quant;
    private MeasureBean measure_di;

    public String getTotalcorrect() {
        return totalcorrect;
    }

    public int getTotalscore() {
        return totalscore;
    }

    public int getNewX() {
        return newX;
    }

    public KzidscorenumBean getKzidscorenum() {
        return kzidscorenum;
    }

    public AbilityanalysisBean getAbilityanalysis() {
        return abilityanalysis;
    }

    public AllsuggestionBean getAllsuggestion() {
        return allsuggestion;
    }

    public SubjectsuggestionBean getSubjectsuggestion() {
        return subjectsuggestion;
    }

    public List<CourseDetailBean> getCourse_details() {
        return course_details;
    }

    public MeasureBean getMeasure_ch() {
        return measure_ch;
    }

    public MeasureBean getMeasure_verbal() {
        return measure_verbal;
    }

    public MeasureBean getMeasure_quant() {
        return measure_quant;
    }

    public MeasureBean getMeasure_di() {
        return measure_di;
    }

    /**
     * Wraps a single num string, so reading it through getKzidscorenum().getNum() needs a null
     * check at both steps.
     */
    public static class KzidscorenumBean implements Serializable {
        private String num;

        public String getNum() {
            return num;
        }
    }

    /**
     * The three int scores read as 0 when missing. needtime is text and is null when missing.
     */
    public static class AbilityanalysisBean implements Serializable {
        private int language;
        private int vocabulary;
        private int thought;
        private String needtime;

        public int getLanguage() {
            return language;
        }

        public int getVocabulary() {
            return vocabulary;
        }

        public int getThought() {
            return thought;
        }

        public String getNeedtime() {
            return needtime;
        }
    }

    /**
     * The four stage fields share ReviewTimeBean, each with its own time text and content lines,
     * separate from the overall totalreviewtime string.
     */
    public static class AllsuggestionBean implements Serializable {
        private String totalreviewtime;
        private ReviewTimeBean readyreviewtime;
        private ReviewTimeBean basicreviewtime;
        private ReviewTimeBean promotereviewtime;
        private ReviewTimeBean sprintreviewtime;

        public String getTotalreviewtime() {
            return totalreviewtime;
        }

        public ReviewTimeBean getReadyreviewtime() {
            return readyreviewtime;
        }

        public ReviewTimeBean getBasicreviewtime() {
            return basicreviewtime;
        }

        public ReviewTimeBean getPromotereviewtime() {
            return promotereviewtime;
        }

        public ReviewTimeBean getSprintreviewtime() {
            return sprintreviewtime;
        }
    }

    /**
     * content keeps the stage's lines in the order received, and is null rather than empty when
     * the key is missing.
     */
    public static class ReviewTimeBean implements Serializable {
        private String time;
        private List<String> content;

        public String getTime() {
            return time;
        }

        public List<String> getContent() {
            return content;
        }
    }

    /**
     * One suggestion string per subject key, each null when its key is missing.
     */
    public static class SubjectsuggestionBean implements Serializable {
        private String language;
        private String verbal;
        private String quant;
        private String di;

        public String getLanguage() {
            return language;
        }

        public String getVerbal() {
            return verbal;
        }

        public String getQuant() {
            return quant;
        }

        public String getDi() {
            return di;
        }
    }

    /**
     * ReviewQuestionBean comes from this package unqualified, and it must be Serializable for a
     * filled MeasureBean to serialize.
     */
    public static class MeasureBean implements Serializable {
        private List<ReviewQuestionBean> question;

        public List<ReviewQuestionBean> getQuestion() {
            return question;
        }
    }
}
