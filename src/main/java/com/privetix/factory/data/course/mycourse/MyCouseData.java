/*
 * Holds a user_sig string and a list of DatasBean course entries, exposed through getters only.
 */
package com.privetix.factory.data.course.mycourse;

import java.util.List;

public class MyCouseData {
    private String user_sig;
    private List<DatasBean> courses;

    public String getUser_sig() {
        return user_sig;
    }

    public List<DatasBean> getCourses() {
        return courses;
    }
}
