/*
 * Supplies the id-and-label lists used for practice filters. Some lists are fixed in code, some
 * come from DBUtil, and one has a fixed fallback for when the database query throws. The section
 * ids 8, 7, 4, 5 and 11 appear in the same order in the short-name, full-name, type and
 * single-type lists, so a selection made with one list maps to the others by id. isShowOG decides
 * from Account.isIsLoadOG() whether a fixed set of OG origin ids may be shown.
 */
package com.privetix.gmat.helper;

import com.privetix.factory.data.bean.SelectBean;
import com.privetix.factory.data.bean.SelectOGBean;
import com.privetix.factory.data.bean.SelectOriginBean;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.DBUtil;

import java.util.ArrayList;
import java.util.List;

public class PracticeDataHelper {

    public static List<SelectOGBean> getPracticeType() {

        List<SelectOGBean> list = new ArrayList<>();
        list.add(new SelectOGBean(1, "书本练习"));
        list.add(new SelectOGBean(2, "知识点练习"));
        list.add(new SelectOGBean(3, "难度练习"));

        return list;
    }

    /**
     * Each label groups one or more origin ids. For example, "OG" covers 18, 15 and 1, which in
     * the fallback list of getSelectOg are OG18新题, OG17新题 and OG16.
     */
    public static List<SelectOriginBean> getSingleOriginIds() {
        List<SelectOriginBean> list = new ArrayList<>();
        list.add(new SelectOriginBean("OG", new int[]{18, 15, 1}));
        list.add(new SelectOriginBean("PREP", new int[]{8, 10, 11}));
        list.add(new SelectOriginBean("讲义", new int[]{12}));
        list.add(new SelectOriginBean("GWD", new int[]{2}));
        list.add(new SelectOriginBean("Manhattan", new int[]{9}));

        return list;
    }


    /**
     * Short labels with the same ids and order as getSectionAllNameForApp; only the label text
     * differs.
     */
    public static List<SelectOGBean> getSectionSimpleNameForApp() {
        List<SelectOGBean> list = new ArrayList<>();
        list.add(new SelectOGBean(8, "CR"));
        list.add(new SelectOGBean(7, "RC"));
        list.add(new SelectOGBean(4, "Q"));
        list.add(new SelectOGBean(5, "DS"));
        list.add(new SelectOGBean(11, "IR"));
        return list;
    }

    public static List<SelectOGBean> getSectionAllNameForApp() {
        List<SelectOGBean> list = new ArrayList<>();
        list.add(new SelectOGBean(8, "逻辑CR"));
        list.add(new SelectOGBean(7, "阅读RC"));
        list.add(new SelectOGBean(4, "数学Q"));
        list.add(new SelectOGBean(5, "数据洞察DS"));
        list.add(new SelectOGBean(11, "数据洞察IR"));
        return list;
    }

    /**
     * Section ids from the database.
     *
     * @return
     */
    public static List<SelectOGBean> getSectionIds() {
        return DBUtil.getInstance().getNewSectionIds();
    }

    /**
     * Origin ids of the given section from the database.
     *
     * @return
     */
    public static List<SelectOGBean> getOriginIds(int sectionId) {


        return DBUtil.getInstance().getNewOriginListBySectionId(sectionId);
    }

    /**
     * Gives one of three results: the non-empty database list with five fixed entries appended,
     * null when the query returns null or an empty list, or a fixed list when the query throws.
     * Callers must handle the null case.
     */
    public static List<SelectOGBean> getSelectOg() {

        try {
            List<SelectOGBean> list = DBUtil.getInstance().querySelectOg();

            if (list != null && list.size() > 0) {

                // Adds to the database list in place, after its rows, rather than merging, so an
                // id the query already returned is not replaced.
                addSingleOrigin(list);
                return list;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Used only when querySelectOg throws. It holds 13 origins and does not include the
            // addSingleOrigin extras.
            List<SelectOGBean> list = new ArrayList<>();
            list.add(new SelectOGBean(1, "OG16"));
            list.add(new SelectOGBean(2, "GWD"));


            list.add(new SelectOGBean(8, "PREP07"));
            list.add(new SelectOGBean(9, "Manhattan"));
            list.add(new SelectOGBean(10, "PREP08"));
            list.add(new SelectOGBean(11, "PREP12"));

            list.add(new SelectOGBean(12, "精选题库"));
            list.add(new SelectOGBean(13, "其他题库"));
            list.add(new SelectOGBean(15, "OG17新题"));
            list.add(new SelectOGBean(16, "OG12"));
            list.add(new SelectOGBean(18, "OG18新题"));
            list.add(new SelectOGBean(24, "OG19新题"));
            list.add(new SelectOGBean(29, "OG20新题"));


            return list;
        }
    }

    private static void addSingleOrigin(List<SelectOGBean> list) {
        if (list == null) {
            return;
        }
        list.add(new SelectOGBean(8, "破解版07"));
        list.add(new SelectOGBean(11, "破解版12"));
        list.add(new SelectOGBean(2, "GWD-TN24套"));
        list.add(new SelectOGBean(9, "Manhattan"));
        list.add(new SelectOGBean(12, "精选题库"));
    }

    /**
     * Each entry pairs a display label with a one-letter code.
     */
    public static List<SelectBean> getSimulationData() {
        List<SelectBean> list = new ArrayList<>();
        list.add(new SelectBean("PREP", "p"));
        list.add(new SelectBean("GWD", "g"));
        list.add(new SelectBean("Review", "j"));
        return list;
    }


    /**
     * Wrong question filters: all, since answered correctly, still wrong.
     *
     * @return
     */
    public static List<SelectOGBean> getWrongType() {
        // Id 0 starts selected with an empty tip. Ids 1 and 2 carry bracketed tips that separate
        // questions later answered correctly from ones still wrong. The setters return the bean,
        // which lets them be chained inside add.
        List<SelectOGBean> list = new ArrayList<>();
        list.add(new SelectOGBean(0, "全部错题").setTip("").setShowNum(true).setSelect(true));
        list.add(new SelectOGBean(1, "已做对题目").setShowNum(true).setTip("(做错过，但已经做对了的题目)"));
        list.add(new SelectOGBean(2, "未做对错题").setShowNum(true).setTip("(做错过，没有再做对的题目)"));
        return list;
    }

    public static List<SelectOGBean> getTypeData() {

        List<SelectOGBean> list = new ArrayList<>();
        // Id 0 means all types and starts selected. The other ids are the same section ids as
        // getSectionAllNameForApp.
        list.add(new SelectOGBean(0, "全部类型").setSelect(true));
        list.add(new SelectOGBean(8, "逻辑CR"));
        list.add(new SelectOGBean(7, "阅读RC"));
        list.add(new SelectOGBean(4, "数学Q"));
        list.add(new SelectOGBean(5, "数据洞察DS"));
        list.add(new SelectOGBean(11, "数据洞察IR"));

        return list;
    }


    /**
     * Returns false only when OG loading is off and the id is one of 1, 15, 16, 18, 24 or 29, the
     * OG entries of the fallback list. For example, with isIsLoadOG false, 15 gives false while 2
     * gives true.
     */
    public static boolean isShowOG(int ogId) {

        if (Account.isIsLoadOG()) {
            return true;
        }
        // Id 0 is shown whatever its value would otherwise mean for the OG check.
        if (ogId == 0) {
            return true;
        }
        if (ogId == 1 || ogId == 15 || ogId == 16 || ogId == 18 || ogId == 24 || ogId == 29) {
            return false;
        }
        return true;
    }

    /**
     * The single sections practised by type, one tab each; the same ids as the lists above.
     */
    public static List<SelectOGBean> getSingleTypeIds() {
        // Delegates, so any change to the full-name section list also changes the tabs.
        return getSectionAllNameForApp();
    }

    public static List<SelectOGBean> getDiffSelect() {

        return DBUtil.getInstance().getDifficultIds();
    }
}
