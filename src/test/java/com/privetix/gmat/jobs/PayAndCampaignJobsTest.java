/*
 * Drives five study-app screens through Robolectric as a user would: daily check-in, exam-centre
 * lookup, the invite campaign, the WeChat counsellor page and course checkout. Each test checks
 * both what a screen shows and which requests reach the BackendStandIn server. Most tests log in
 * first through LoginJobsTest.logIn, build a screen with Robolectric and wait on Idle.until for
 * the server's answer to reach the views. They then tap and inspect either the next started intent
 * or the request log. The one class-wide server is shared by every test, its log is read through
 * logged, and started pops the intent a screen launched so the following screen can be built from
 * it.
 */
package com.privetix.gmat.jobs;

import static com.privetix.gmat.jobs.LoginJobsTest.logIn;
import static com.privetix.gmat.jobs.LoginJobsTest.tap;
import static com.privetix.gmat.jobs.LoginJobsTest.withText;
import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.activity.sign.SignActivity;
import com.privetix.gmat.examposition.ExamPositionDetailActivity;
import com.privetix.gmat.examposition.ExamPositionMainInfoActivity;
import com.privetix.gmat.fission.activity.FissionActivityDetailActivity;
import com.privetix.gmat.pay.PayActivity;
import com.privetix.gmat.pay.PreOrderActivity;
import com.privetix.gmat.view.dialog.DialogCommonTip;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Check-in, exam seats, the invite campaign, the WeChat counsellor and checkout (inventory/jobs.md 82-86), against
 * the backend stand-in. Payment never passes here: the stand-in's order is unpaid and Alipay has no app to answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndCampaignJobsTest {
    /**
     * One static server for the whole class; every request the screens send is read back from its
     * log through logged.
     */
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    /**
     * Collects every log line containing the fragment, in the order requests() returns them, so a
     * test can check both that a call happened and its parameters; the checked exception from
     * requests() is rethrown as an AssertionError so the helper can be called inside Idle.until
     * lambdas.
     */
    private static List<String> logged(String what) {
        try {
            List<String> lines = new ArrayList<>();
            for (String line : server.requests()) {
                if (line.contains(what)) {
                    lines.add(line);
                }
            }
            return lines;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * RecyclerView creates view holders only during layout, so the list is measured at an exact
     * 1080-pixel width and at most 1920 pixels of height, then laid out at its measured height;
     * without this, findViewHolderForAdapterPosition returns null for a list the test never laid
     * out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until the activity has started something, then pops that intent
     * (getNextStartedActivity removes it, unlike peek) and asserts it targets the expected screen;
     * it is returned so the next screen can be built with its extras.
     */
    private static Intent started(Activity activity, Class<?> screen) {
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void job82_checkInShowsTheMonthAndAsksForTheDailyQuestionsFirst() {
        logIn();
        SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        // The phrases and the countdown are filled from the server's answer, so the test waits for
        // the English line before asserting all three.
        Idle.until(() -> text(activity, R.id.tv_say_eng).length() > 0);
        assertEquals("Every day is a fresh start.", text(activity, R.id.tv_say_eng));
        assertEquals("每一天都是新的开始。", text(activity, R.id.tv_say_chinese));
        assertEquals("42天后考试", text(activity, R.id.tv_sign_days));

        // no question answered today on this device: the app asks for the day's 20 questions before signing
        assertShows(activity.findViewById(R.id.iv_sign));
        tap(activity.findViewById(R.id.iv_sign));
        // The tip is a dialog fragment, so the test waits until one is attached with its view
        // created; the loop after it keeps the last DialogCommonTip in the fragment list.
        Idle.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogCommonTip && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        DialogCommonTip tip = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogCommonTip) {
                tip = (DialogCommonTip) f;
            }
        }
        assertNotNull(withText(tip.requireView(), "你还没有完成20道题哟"));
        // The trailing space matches only log lines where the path ends there, so longer paths
        // starting with user-sign don't count; an empty result shows the tap sent no sign request.
        assertTrue(logged("/app/user/user-sign ").isEmpty());
    }

    @Test
    public void job83_examSeatLookupListsTheCentresOfTheChosenCityAndMonth() {
        logIn();
        ExamPositionMainInfoActivity activity = Robolectric.buildActivity(ExamPositionMainInfoActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.recycler_hot_city);
        RecyclerView months = activity.findViewById(R.id.recycler_month);
        // Both lists load from the server, and the test waits until the cities and the months each
        // hold two entries before reading rows.
        Idle.until(() -> hot.getAdapter().getItemCount() == 2 && months.getAdapter().getItemCount() == 2);
        assertEquals("北京", ((TextView) row(hot, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1月", ((TextView) row(months, 0).findViewById(R.id.tv_title)).getText().toString());

        // The first city and the first month are picked before confirming; the detail screen is
        // built from the started intent, so it receives that choice and shows 1月 with one centre.
        tap(row(hot, 0));
        tap(row(months, 0));
        tap(activity.findViewById(R.id.tv_confirm));
        Intent next = started(activity, ExamPositionDetailActivity.class);

        ExamPositionDetailActivity detail = Robolectric.buildActivity(ExamPositionDetailActivity.class, next).setup().get();
        RecyclerView centres = detail.findViewById(R.id.recycler);
        Idle.until(() -> centres.getAdapter().getItemCount() == 1);
        assertEquals("1月", text(detail, R.id.tv_month));
        assertEquals("北京海淀考点", ((TextView) row(centres, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void job84_inviteCampaignShowsTheCampaignAndSignsUp() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FissionActivityDetailActivity.class)
                .putExtra("contentId", 501);
        FissionActivityDetailActivity activity = Robolectric.buildActivity(FissionActivityDetailActivity.class, intent)
                .setup().get();
        // The name is filled from the server's answer for contentId 501, so the test waits for it.
        Idle.until(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("GMAT 21天冲刺打卡营", text(activity, R.id.tv_name));
        assertEquals("立即报名", text(activity, R.id.tv_btn_right));

        assertShows(activity.findViewById(R.id.ly_btn_right));
        tap(activity.findViewById(R.id.ly_btn_right));
        // The test treats the log holding two sign-status requests as the end of the sign-up, then
        // checks that the active-sign request carried the campaign's contentId.
        Idle.until(() -> logged("/app/active/sign-status").size() == 2);
        assertTrue(logged("/app/active/active-sign").get(0).contains("contentId=501"));
    }

    @Test
    public void job85_addCounsellorShowsTheWechatIdFromTheServer() {
        // No login here; the page is opened straight from its intent, and the enter-group origin
        // is what the 点我入群 button label is checked against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddWechatActivity.class)
                .putExtra("from", AddWechatActivity.FROM_ENTER_GROUP);
        AddWechatActivity activity = Robolectric.buildActivity(AddWechatActivity.class, intent).setup().get();
        assertEquals("点我入群", text(activity, R.id.btnSure));
        // The chat request showing up in the log doesn't mean its answer has reached the screen,
        // so the test also lets one second of wall-clock time pass before tapping; the dialog
        // title then carries the WeChat id from that answer.
        Idle.until(() -> !logged("/app/index/chat").isEmpty());
        long answered = System.currentTimeMillis() + 1000;
        Idle.until(() -> System.currentTimeMillis() > answered);

        tap(activity.findViewById(R.id.btnSure));
        Idle.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TipOpenWechatDialog && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        TipOpenWechatDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TipOpenWechatDialog) {
                dialog = (TipOpenWechatDialog) f;
            }
        }
        assertEquals("微信号：gmat_helper01已复制",
                ((TextView) dialog.requireView().findViewById(R.id.tvTitleWechat)).getText().toString());
    }

    /** a signed-in user's checkout of course 101, once its order info is shown */
    private static PreOrderActivity checkout() {
        logIn();
        // The extras name course 101 in category 1; the helper returns only once the course title
        // has been filled from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreOrderActivity.class)
                .putExtra("contentid", "101").putExtra("catId", "1").putExtra("type", 1).putExtra("goods_type", 1);
        PreOrderActivity activity = Robolectric.buildActivity(PreOrderActivity.class, intent).setup().get();
        Idle.until(() -> text(activity, R.id.tv_course_title).length() > 0);
        return activity;
    }

    @Test
    public void job86_checkoutPlacesTheOrderAndThePaymentStaysUnpaid() {
        PreOrderActivity activity = checkout();
        assertEquals("GMAT全程精品班", text(activity, R.id.tv_course_title));
        assertEquals("¥6800", text(activity, R.id.tv_course_price));
        assertEquals("1张", text(activity, R.id.tvCoupon));
        // the coupon list shows the validity, its times being seconds
        tap(activity.findViewById(R.id.llCoupon));
        // The coupon list's time view exists only after the list opens, so the test waits until
        // findViewById finds it.
        Idle.until(() -> activity.findViewById(R.id.tvCouponTime) != null);
        assertEquals("有效期：2025-12-08-2026-12-15", text(activity, R.id.tvCouponTime));

        ((EditText) activity.findViewById(R.id.etWechat)).setText("13800000000");
        // A number is typed into etWechat before paying; the tap places the order, and the pay
        // screen it starts carries the server's order id in the orderId extra.
        tap(activity.findViewById(R.id.tv_pay_btn));
        Intent next = started(activity, PayActivity.class);
        assertEquals("GM202612170001", next.getStringExtra("orderId"));
        assertTrue(logged("/app/order/openpay-order").get(0).contains("contentid=101"));

        // the order is unpaid, so the pay screen hands it to Alipay, which cannot pay here
        Robolectric.buildActivity(PayActivity.class, next).setup();
        // Building PayActivity from that intent makes it request rsa-pay for the same order id;
        // nothing after that request is checked.
        Idle.until(() -> !logged("/app/order/rsa-pay").isEmpty());
        assertTrue(logged("/app/order/rsa-pay").get(0).contains("orderId=GM202612170001"));
    }

    @Test
    public void job86_beansPastedAboveTheBalanceAreCutBackAndTheDeductionReadsInYuan() {
        PreOrderActivity activity = checkout();
        EditText beans = activity.findViewById(R.id.et_deduction_leibean);
        beans.setText("35");
        // 35 beans read as ¥0.35, so one bean is counted as one hundredth of a yuan.
        assertEquals("¥0.35", text(activity, R.id.tv_deduction_price));
        // the balance is 120: a pasted 9999 is cut back one digit at a time, to 99
        beans.setText("9999");
        // Traced: 9999 is above 120, 999 is still above, 99 is not, so 99 stays.
        assertEquals("99", beans.getText().toString());
    }
}
