/*
 * Builds lists of freshly constructed beans for list screens. Each method takes a row count and
 * returns a new ArrayList holding that many default instances. getPubCourse also assigns section
 * titles and item types by position, and getPics repeats one fixed image address. The methods are
 * static, share no state and can be called in any order. Each call returns its own list, so
 * callers may add to or change it without affecting later calls.
 */
package com.privetix.factory.data;

import com.privetix.factory.data.bean.BrushCourseBean;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.bean.PracticeSubjectBean;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.bean.TeacherBean;
import com.privetix.factory.data.db.NetParData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.maketest.OgAnalysisBean;
import com.privetix.factory.data.maketest.record.PracticeNoteBean;
import com.privetix.factory.data.maketest.record.SimuRecordBean;
import com.privetix.factory.data.maketest.record.SimulationNoteBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds only static factories; nothing in the class keeps fields between calls.
 */
public class DataUtil {

    /**
     * Returns size new CourseBean objects whose fields are all null or zero; a size of zero or
     * below skips the loop and yields an empty list. The wildcard return type lets callers pass
     * the result straight to addAll on a list of CourseBean.
     */
    public static Collection<? extends CourseBean> getCourse(int size) {
        List<CourseBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new CourseBean());
        }
        return data;
    }
    /**
     * Builds a sectioned list by index: rows 0 and 3 carry header titles and keep the default item
     * type, rows 1 and 2 are marked as public-course rows, and every row after 3 is marked as a
     * past-course row. For size 6 the item types come out as 1101, 1101, 1101, 1101, 1102, 1102,
     * with titles only on the first and fourth beans; for size 2 only the first header and one
     * course row exist.
     */
    public static List<PublicCourseBean> getPubCourse(int size){
        List<PublicCourseBean> data=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            PublicCourseBean bean=new PublicCourseBean();
            if(i==0) {
                bean.setTitle("公开课");
                bean.setSecondTitle("我的课程");
            }
            if(i>0&&i<3){
                bean.setItemType(PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC);
            }
            if(i==3) {
                bean.setTitle("往期课程");
                bean.setSecondTitle("MORE");
            }
            if(i>3){
                bean.setItemType(PublicCourseBean.ITEM_COURSE_ITEM_PAST);

            }
            data.add(bean);

        }
        return data;
    }

    public static Collection<? extends BrushCourseBean> getBrushCourse(int size) {
        List<BrushCourseBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new BrushCourseBean());
        }
        return data;
    }

    public static Collection<? extends TeacherBean> getTeacher(int size) {
        List<TeacherBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new TeacherBean());
        }
        return data;
    }


    /**
     * Adds the same image address size times, so every entry of the returned list is equal; a zero
     * or negative size gives an empty list.
     */
    public static List<? extends String> getPics(int size) {
        List<String> pics=new ArrayList<>();
        for (int i = 0; i < size; i++) {
            pics.add("https://img.tukuppt.com//ad_preview/00/03/30/5c98a556e3a89.jpg!/fw/780");
        }
        return pics;
    }

    public static Collection<? extends PracticeSubjectBean> getPractice(int size) {
        List<PracticeSubjectBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new PracticeSubjectBean());
        }
        return data;
    }

    public static List<SelectOGBean> getSelect(int size){
        List<SelectOGBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new SelectOGBean());
        }
        return data;
    }

    public static Collection<? extends SimulationNoteBean> getSimulationNote(int size) {
        List<SimulationNoteBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new SimulationNoteBean());
        }
        return data;
    }

    public static Collection<? extends PracticeNoteBean> getMyPracticeNote(int size) {
        List<PracticeNoteBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new PracticeNoteBean());
        }
        return data;
    }

    public static Collection<? extends SimuRecordBean> getSimuRecord(int size) {
        List<SimuRecordBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new SimuRecordBean());
        }
        return data;
    }

    public static Collection<? extends OgAnalysisBean> getOgAnalysisData(int size) {
        List<OgAnalysisBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new OgAnalysisBean());
        }
        return data;
    }

    public static Collection<? extends CouponBean> getCouponList(int size) {
        List<CouponBean> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new CouponBean());
        }
        return data;
    }

    /**
     * Follows the same pattern as the other factories: one default NetParData per requested row.
     */
    public static Collection<? extends NetParData> getMyAnalysisData(int size) {
        List<NetParData> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new NetParData());
        }
        return data;
    }

    public static Collection<? extends TikuData> getTiku(int size) {
        List<TikuData> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new TikuData());
        }
        return data;
    }

    public static Collection<? extends QuestionsData> getTestQuestionData(int size) {
        List<QuestionsData> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            data.add(new QuestionsData());
        }
        return data;
    }
}
