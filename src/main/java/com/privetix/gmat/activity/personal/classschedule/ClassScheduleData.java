/*
 * Row type for a sectioned list: a header row holds only its title string, and a content row wraps
 * one ClassModel.
 */
package com.privetix.gmat.activity.personal.classschedule;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ClassScheduleData extends SectionEntity<ClassModel> {

    public ClassScheduleData(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ClassScheduleData(ClassModel classModel) {
        super(classModel);
    }
}
