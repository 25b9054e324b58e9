/*
 * Wraps a single nested record, reached through getResearch, whose fields are plain storage with
 * matching getters and setters. No method validates, converts or copies anything, so each getter
 * hands back exactly what was last set, or null when nothing was. The Object-typed fields and the
 * two List fields need care from callers, as noted where they are declared.
 */
package com.privetix.factory.data.research;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReSearchBean {
    /**
     * Null until set, so callers reading getResearch().getX() must check it first or a
     * NullPointerException follows.
     */
    private ResearchBeanX research;

    public ResearchBeanX getResearch() {
        return research;
    }

    public void setResearch(ResearchBeanX research) {
        this.research = research;
    }

    /**
     * Static, so an instance needs no enclosing ReSearchBean; Gson, whose annotation this file
     * uses, cannot build non-static inner classes on its own.
     */
    public static class ResearchBeanX {
        private String id;
        private String userid;
        private String lastsign;
        private String todaysign;
        private String continueday;
        /**
         * college, gpa, english, score, estimatetime and basics are typed Object, so their runtime
         * class depends on how they were set; under Gson's default mapping a JSON string arrives
         * as String, a number as Double, an object as a map and an array as a list, so callers
         * should test with instanceof before casting.
         */
        private Object college;
        private Object gpa;
        private Object english;
        private Object score;
        private String number;
        private Object estimatetime;
        private String target;
        private String verbal;
        private String quant;
        /**
         * The key on the wire is do, a Java reserved word, so the field carries another name and
         * this annotation maps it back when Gson reads or writes.
         */
        @SerializedName("do")
        private String doX;
        private String createtime;
        private Object basics;
        private String makeplantime;
        /**
         * Here examtime and other are lists, while ReSearchParamBean keeps fields of the same
         * names as single Strings, so moving values between the two needs an explicit join or
         * split.
         */
        private List<String> examtime;
        private List<String> other;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getLastsign() {
            return lastsign;
        }

        public void setLastsign(String lastsign) {
            this.lastsign = lastsign;
        }

        public String getTodaysign() {
            return todaysign;
        }

        public void setTodaysign(String todaysign) {
            this.todaysign = todaysign;
        }

        public String getContinueday() {
            return continueday;
        }

        public void setContinueday(String continueday) {
            this.continueday = continueday;
        }

        public Object getCollege() {
            return college;
        }

        public void setCollege(Object college) {
            this.college = college;
        }

        public Object getGpa() {
            return gpa;
        }

        public void setGpa(Object gpa) {
            this.gpa = gpa;
        }

        public Object getEnglish() {
            return english;
        }

        public void setEnglish(Object english) {
            this.english = english;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public Object getEstimatetime() {
            return estimatetime;
        }

        public void setEstimatetime(Object estimatetime) {
            this.estimatetime = estimatetime;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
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

        public String getDoX() {
            return doX;
        }

        public void setDoX(String doX) {
            this.doX = doX;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getBasics() {
            return basics;
        }

        public void setBasics(Object basics) {
            this.basics = basics;
        }

        public String getMakeplantime() {
            return makeplantime;
        }

        public void setMakeplantime(String makeplantime) {
            this.makeplantime = makeplantime;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by the caller show through
         * this object.
         */
        public List<String> getExamtime() {
            return examtime;
        }

        public void setExamtime(List<String> examtime) {
            this.examtime = examtime;
        }

        public List<String> getOther() {
            return other;
        }

        public void setOther(List<String> other) {
            this.other = other;
        }
    }
}
