package com.rentarex.www.gre.ui.personcenter;

import java.util.List;

/**
 * One question of the user feedback form: its title, its kind (type) and its options.
 */
public class LgwUserSuggestModel {
    private String id;
    private String title;
    private int type;
    private List<OptionModel> option;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public List<OptionModel> getOption() {
        return option;
    }
}
