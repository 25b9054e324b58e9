/*
 * Groups the classes scheduled for one date under that date string.
 */
package com.privetix.gmat.activity.personal.classschedule

data class ClassScheduleItem (
    val course: List<ClassModel>,
    val date: String
)
