/*
 * One assessment level: name, intro and an int array of ids, plus a finished flag that starts
 * false and is the only field with a setter. The single-id constructor wraps the id in a
 * one-element array. getIds returns the stored array itself.
 */
package com.privetix.gmat.activity.maketest.review.bean;

/**
 * 测评等级：分类名、说明、图标，以及该等级是否已经测评完
 */
public class ReviewLevelBean {
    private String name;
    private String intro;
    private int[] ids;
    private boolean isFinish;

    public ReviewLevelBean(String name, String intro, int[] ids) {
        this.name = name;
        this.intro = intro;
        this.ids = ids;
    }

    public ReviewLevelBean(String name, String intro, int id) {
        this(name, intro, new int[]{id});
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public int[] getIds() {
        return ids;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
