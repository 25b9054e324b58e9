/*
 * A Serializable teacher profile. Id, name, image, havenumber and detail have setters, so an
 * instance can be built or edited in code. Label and introduce are getter-only and keep the values
 * they were loaded with.
 */
package com.privetix.factory.data.course;

import java.io.Serializable;

public class CourseTeacherBean implements Serializable {
    private String id;
    private String name;
    private String image;
    /**
     * An int here, while UpScoreTeacher keeps its havenumber as a String, so moving a value
     * between the two needs parsing.
     */
    private int havenumber;
    private String detail;
    private String label;
    private String introduce;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getHavenumber() {
        return havenumber;
    }

    public void setHavenumber(int havenumber) {
        this.havenumber = havenumber;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLabel() {
        return label;
    }

    public String getIntroduce() {
        return introduce;
    }
}
