/*
 * Builds the menu entry lists for three groups: services, practice records and messages. Each call
 * returns a new list with entries in a fixed order. Service entries carry one of the integer type
 * codes declared below, so a handler can tell them apart. Red-dot flags on some entries are read
 * from IdentSPUtil when the list is built, so a list shows the stored flags only as of that call.
 */
package com.privetix.gmat.helper;

import com.privetix.factory.data.bean.PersonFunBean;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PersonalCenterFunData {

    /**
     * Distinct type codes from 1 to 17, passed as the third constructor argument of the service
     * entries so a click can be matched to an action without relying on position or label.
     */
    public static final int TYPE_MY_ACTIVE = 1;
    public static final int TYPE_QA = 2;
    public static final int TYPE_MY_COURSE = 3;
    public static final int TYPE_MY_CLASS_SCHDULE = 4;
    public static final int TYPE_PRACTICE_DATA = 5;
    public static final int TYPE_DAILY_NOTE = 6;
    public static final int TYPE_FILE = 7;
    public static final int TYPE_LEIDOU = 8;
    public static final int TYPE_VIP_LEVEL = 9;
    public static final int TYPE_VIP = 10;
    public static final int TYPE_CONPOUN = 11;
    public static final int TYPE_FEEDBACK = 12;
    public static final int TYPE_LIUXUE = 13;
    public static final int TYPE_REWORD = 14;
    public static final int TYPE_PRVICY = 15;
    public static final int TYPE_SETTING = 16;
    public static final int TYPE_ORDER = 17;

    //服务功能
    public static Collection<? extends PersonFunBean> getFunService() {
        // A fresh list on every call, so a caller can reorder or remove entries without affecting
        // later calls.
        List<PersonFunBean> list = new ArrayList<>();

        list.add(new PersonFunBean(R.mipmap.center_class, "我的活动", TYPE_MY_ACTIVE));
        list.add(new PersonFunBean(R.mipmap.icon_questions, "学员答疑", TYPE_QA));
        list.add(new PersonFunBean(R.mipmap.icon_course, "我的课程", TYPE_MY_COURSE));
        list.add(new PersonFunBean(R.mipmap.icon_class_schedule, "我的课表", TYPE_MY_CLASS_SCHDULE));
        list.add(new PersonFunBean(R.mipmap.icon_data, "练习数据", TYPE_PRACTICE_DATA));
        list.add(new PersonFunBean(R.mipmap.icon_dayily, "我的日记", TYPE_DAILY_NOTE));
        list.add(new PersonFunBean(R.mipmap.icon_file, "文件记录", TYPE_FILE));
        list.add(new PersonFunBean(R.mipmap.icon_bean, "雷豆管理", TYPE_LEIDOU));
        list.add(new PersonFunBean(R.mipmap.icon_members, "会员等级", TYPE_VIP_LEVEL));
        list.add(new PersonFunBean(R.mipmap.icon_vip, "我的VIP", TYPE_VIP));
        list.add(new PersonFunBean(R.mipmap.icon_coupon, "优惠券", TYPE_CONPOUN));
        list.add(new PersonFunBean(R.mipmap.icon_question, "求助反馈", TYPE_FEEDBACK));
        list.add(new PersonFunBean(R.mipmap.center_offer, "留学选校", TYPE_LIUXUE));

        // This is the only service entry with a red dot. It is built separately so the flag can be
        // set before it is added between the study-abroad entry and the privacy entry.
        PersonFunBean m1 = new PersonFunBean(R.mipmap.icon_service_gift, "推荐领大礼", TYPE_REWORD);
        m1.setRedDot(IdentSPUtil.isShowRedDotFoRecommend());
        list.add(m1);
        list.add(new PersonFunBean(R.mipmap.cen_ser, "隐私条款", TYPE_PRVICY));
        list.add(new PersonFunBean(R.mipmap.center_s_take, "设置", TYPE_SETTING));


        return list;
    }

    //练题记录
    public static Collection<? extends PersonFunBean> getFunRecord() {
        List<PersonFunBean> list = new ArrayList<>();

        // Record entries use the two-argument constructor and get no type code, so only the order
        // of the adds below fixes each entry's index (wrong questions 0 through Verbal diagnosis
        // 5).
        PersonFunBean b1 = new PersonFunBean(R.mipmap.icon_wrongtopic, "错题记录");
        PersonFunBean b2 = new PersonFunBean(R.mipmap.icon_problem, "做题记录");
        PersonFunBean b3 = new PersonFunBean(R.mipmap.icon_model, "模考记录");
        // Red dots on the mock-exam and Verbal entries come from separate stored flags, read each
        // time this list is built.
        b3.setRedDot(IdentSPUtil.isShowRedDotForMockRecord());

        PersonFunBean b4 = new PersonFunBean(R.mipmap.icon_collection, "题目收藏");
        PersonFunBean b5 = new PersonFunBean(R.mipmap.icon_notes, "我的笔记");

        PersonFunBean b6 = new PersonFunBean(R.mipmap.icon_verbal, "Verbal诊断记录");
        b6.setRedDot(IdentSPUtil.isShowRedDotForVerbalRecord());

        list.add(b1);
        list.add(b2);
        list.add(b3);
        list.add(b4);
        list.add(b5);
        list.add(b6);

        return list;
    }

    //我的消息
    public static Collection<? extends PersonFunBean> getFunMyMessage() {
        List<PersonFunBean> list = new ArrayList<>();
        // Message entries also carry no type code; their index in the returned list runs b0 to b3
        // in the order added.
        PersonFunBean b0 = new PersonFunBean(R.mipmap.icon_message, "消息中心");
        PersonFunBean b1 = new PersonFunBean(R.mipmap.icon_post, "我的帖子");
        PersonFunBean b2 = new PersonFunBean(R.mipmap.icon_message_collection, "我的收藏");
        PersonFunBean b3 = new PersonFunBean(R.mipmap.icon_praise, "APP好评");
        list.add(b0);
        list.add(b1);
        list.add(b2);
        list.add(b3);
        return list;
    }
}
