/*
 * A Serializable item of english text, chinese text and an image string, so it can pass whole
 * through Java serialization.
 */
package com.privetix.factory.data.sign;

import java.io.Serializable;

public class SignInsetBean implements Serializable {
    private String english;
    private String chinese;
    private String image;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }

    public String getImage() {
        return image;
    }
}
