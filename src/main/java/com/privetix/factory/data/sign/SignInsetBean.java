package com.privetix.factory.data.sign;

import java.io.Serializable;

public class SignInsetBean implements Serializable {
    private String english;
    private String chinese;
    private String image;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
