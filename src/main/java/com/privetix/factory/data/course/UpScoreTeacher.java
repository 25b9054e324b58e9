package com.privetix.factory.data.course;

import java.util.List;

public class UpScoreTeacher {
    private String id;
    private String name;
    private String title;
    private String image;
    private String description;
    private String detail;
    private String havenumber;
    private List<String> label;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getHavenumber() {
        return havenumber;
    }

    public void setHavenumber(String havenumber) {
        this.havenumber = havenumber;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
