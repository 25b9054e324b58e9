/*
 * Drives the account, SMS, email, registration, password-reset and settings screens under
 * Robolectric, one test per login job, and checks the screen started next, Account.isLogin and the
 * request the BackendStandIn server recorded. Forms are reached through page(), which returns only
 * a fragment that already has a view, and filled with type(), agree() and tap(), where tap() idles
 * the main looper before and after each click. started() waits with Idle.until, then takes the
 * next intent and requires its exact class. logged() here returns null when nothing matches, so it
 * also works as an Idle.until condition.
 */
package com.privetix.gmat.jobs;

import static com.privetix.testing.Shown.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.MainActivity;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.login.ForgetPassActivity;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.login.LoginByEmailActivity;
import com.privetix.gmat.activity.login.RegisterActivity;
import com.privetix.gmat.activity.login.fragment.ForgetPassPhoneFragment;
import com.privetix.gmat.activity.login.fragment.LoginAccountFragment;
import com.privetix.gmat.activity.login.fragment.LoginByEmailFragment;
import com.privetix.gmat.activity.login.fragment.LoginPhoneFragment;
import com.privetix.gmat.activity.login.fragment.RegisterMainLandFragment;
import com.privetix.gmat.activity.login.fragment.RegisterVerifyCodeFragment;
import com.privetix.gmat.activity.personal.AccountDestoryActivity;
import com.privetix.gmat.activity.personal.SettingActivity;
import com.privetix.testing.BackendStandIn;
import com.privetix.testing.Idle;
import com.privetix.testing.Shown;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The login jobs (inventory/jobs.md 7-12), each from the screen the user opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Being only a class rule, it is applied by JUnit once around the whole class, not around each
     * test.
     */
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    /**
     * The password field and login button ids come from that R class, while the other ids come
     * from the app's R.
     */
    private static final int ET_PASSWORD = org.zywx.wbpalmstar.widgetone.uex11597450.R.id.etPassword;
    private static final int TV_LOGIN = org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvLogin;

    /** the first request the stand-in logged with this text, or null */
    static String logged(String what) {
        // server.requests() can throw, and a checked exception is wrapped so that callers and
        // lambdas need no throws clause.
        try {
            for (String line : server.requests()) {
                if (line.contains(what)) {
                    return line;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment with no view yet is skipped, so a null result means "not ready" and
            // Idle.until can keep polling.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** a tap; Butterknife ignores a second tap until the main looper has run, as between two real taps */
    static void tap(View view) {
        // Running the looper before the click clears any pending work, so the click is not ignored
        // as a repeat tap.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns false when no listener is set, so a dead view fails the test here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ticks the agreement: the tick shows, and looks different once ticked */
    static void agree(View form) {
        View tick = form.findViewById(R.id.selectedXieyi);
        assertShows(tick);
        // The tick's look is captured before the tap, so the assertion afterwards proves the tap
        // changed what the user sees.
        Object before = Shown.look(tick);
        tap(tick);
        assertNotEquals(before, Shown.look(tick));
    }

    static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** waits for the screen the activity starts next and returns its intent */
    static Intent started(Activity activity, Class<?> screen) {
        // peek leaves the intent queued while waiting, and the get that follows takes it off.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Unlike CourseJobsTest.nextStarted, any other screen started first fails the test,
        // because the class must match exactly.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** the view under root whose text is exactly this */
    static View withText(View root, String text) {
        // contentEquals needs the whole text to match, and visibility is not checked.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void logIn() {
        Object[] result = new Object[1];
        HttpUtil.loginAccount("13800000000", "123456", "86", 1).subscribe(r -> result[0] = r, e -> result[0] = e);
        Idle.until(() -> result[0] != null);
        // Success means a BaseResult whose isSuccess() is true, and the message is the result or
        // error as text.
        assertTrue(String.valueOf(result[0]), result[0] instanceof BaseResult && ((BaseResult<?>) result[0]).isSuccess());
    }

    @Test
    public void job7_accountAndPasswordLogInAndOpenTheMainScreen() {
        LoginAndRegistActivity activity = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        View form = page(activity, LoginAccountFragment.class).requireView();
        type(form, R.id.etPhone, "13800000000");
        type(form, ET_PASSWORD, "123456");
        agree(form);
        tap(form.findViewById(TV_LOGIN));

        // The login must open MainActivity, save the session and finish the login screen.
        started(activity, MainActivity.class);
        assertTrue(Account.isLogin());
        assertTrue(activity.isFinishing());
        // The login request must carry the typed password as userPass.
        assertTrue(logged("/cn/ssl-app-api/login").contains("userPass=123456"));
    }

    @Test
    public void job8_smsCodeLogsInAndOpensTheMainScreen() {
        LoginAndRegistActivity activity = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        View form = page(activity, LoginPhoneFragment.class).requireView();
        type(form, R.id.etPhone, "13800000000");
        tap(form.findViewById(R.id.tvGetCode));
        // The code request is asynchronous, so the test polls the log before it checks the button
        // state.
        Idle.until(() -> logged("/cn/ssl-app-api/phone-code") != null);
        // The code button must be disabled after a code has been requested.
        assertFalse(form.findViewById(R.id.tvGetCode).isEnabled());

        type(form, R.id.etCode, "246810");
        agree(form);
        tap(form.findViewById(TV_LOGIN));

        started(activity, MainActivity.class);
        assertTrue(Account.isLogin());
        // Two paths are checked, the code verification and the phone login, each with its own
        // parameter.
        assertTrue(logged("/cn/app-api/verification-code-three").contains("phone=13800000000"));
        assertTrue(logged("/cn/ssl-app-api/phone-login").contains("code=246810"));
    }

    @Test
    public void job8_theCodeButtonComesBackAfterTheUserReadsTheSmsElsewhere() {
        // The controller is kept so that the lifecycle can be driven through a pause and resume.
        ActivityController<LoginAndRegistActivity> controller = Robolectric.buildActivity(LoginAndRegistActivity.class).setup();
        View form = page(controller.get(), LoginPhoneFragment.class).requireView();
        type(form, R.id.etPhone, "13800000000");
        tap(form.findViewById(R.id.tvGetCode));
        Idle.until(() -> logged("/cn/ssl-app-api/phone-code") != null);
        assertFalse(form.findViewById(R.id.tvGetCode).isEnabled());

        // the user switches to the messages app and comes back
        controller.pause().stop().restart().start().resume();
        // After the lifecycle cycle the same form's code button must become enabled again, and the
        // test polls for it.
        Idle.until(() -> form.findViewById(R.id.tvGetCode).isEnabled());
    }

    @Test
    public void job9_emailLogInOpensTheMainScreen() {
        LoginAndRegistActivity login = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        tap(page(login, LoginAccountFragment.class).requireView().findViewById(R.id.tvLoginByEmail));
        Intent next = started(login, LoginByEmailActivity.class);

        LoginByEmailActivity activity = Robolectric.buildActivity(LoginByEmailActivity.class, next).setup().get();
        // The email form fragment is added after setup, so the test polls until it has a view.
        Idle.until(() -> page(activity, LoginByEmailFragment.class) != null);
        View form = page(activity, LoginByEmailFragment.class).requireView();
        type(form, R.id.etPhone, "student@example.com");
        type(form, ET_PASSWORD, "123456");
        agree(form);
        tap(form.findViewById(TV_LOGIN));

        started(activity, MainActivity.class);
        assertTrue(Account.isLogin());
        // The request is found by its login-type parameter, not by path, and must carry the typed
        // email.
        String request = logged("loginType=2");
        assertTrue(request, request.contains("student@example.com"));
    }

    @Test
    public void job10_registerByPhoneCodeOpensTheMainScreen() {
        LoginAndRegistActivity login = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        tap(page(login, LoginAccountFragment.class).requireView().findViewById(R.id.tvRegister));
        Intent next = started(login, RegisterActivity.class);

        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        Idle.until(() -> page(activity, RegisterMainLandFragment.class) != null);
        View phoneStep = page(activity, RegisterMainLandFragment.class).requireView();
        type(phoneStep, R.id.etPhone, "13900000000");
        tap(phoneStep.findViewById(R.id.btnRegister));

        // The code step replaces the phone step, and it must show the typed number with the +86
        // prefix.
        Idle.until(() -> page(activity, RegisterVerifyCodeFragment.class) != null);
        View codeStep = page(activity, RegisterVerifyCodeFragment.class).requireView();
        assertEquals("+8613900000000", ((TextView) codeStep.findViewById(R.id.etPhone)).getText().toString());
        type(codeStep, R.id.etCode, "135790");
        type(codeStep, ET_PASSWORD, "abc12345");
        type(codeStep, R.id.etPasswordSure, "abc12345");
        tap(codeStep.findViewById(R.id.btnRegister));

        started(activity, MainActivity.class);
        assertTrue(Account.isLogin());
        // each value in its own field: the typed password as pass, the sms code as code, no channel
        String request = logged("/cn/ssl-app-api/register");
        // The whole form string is compared, so field order, names and an empty channel must all
        // match exactly.
        assertTrue(request, request.contains("form{type=1, registerStr=+8613900000000, pass=abc12345, code=135790, source=1, belong=2, channel=}"));
    }

    @Test
    public void job11_forgottenPasswordIsResetByPhoneCode() {
        LoginAndRegistActivity login = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        tap(page(login, LoginAccountFragment.class).requireView().findViewById(R.id.tvFindPassword));
        Intent next = started(login, ForgetPassActivity.class);

        ForgetPassActivity activity = Robolectric.buildActivity(ForgetPassActivity.class, next).setup().get();
        // The title text must be present at once, before the form fragment is waited for.
        assertTrue(withText(activity.getWindow().getDecorView(), "忘记密码") != null);
        Idle.until(() -> page(activity, ForgetPassPhoneFragment.class) != null);
        View form = page(activity, ForgetPassPhoneFragment.class).requireView();
        type(form, R.id.etPhone, "13800000000");
        tap(form.findViewById(R.id.tvGetCode));
        Idle.until(() -> logged("/cn/ssl-app-api/phone-code") != null);
        type(form, R.id.etCode, "246810");
        type(form, ET_PASSWORD, "654321");
        type(form, R.id.etPasswordSure, "654321");
        tap(form.findViewById(R.id.btnRegister));

        // A successful reset finishes the screen, and the test polls for that before checking the
        // request.
        Idle.until(activity::isFinishing);
        assertTrue(logged("/cn/app-api/find-pass").contains("pass=654321"));
    }

    @Test
    public void job12_settingsOffersAccountDeletionAndLogsOut() {
        // The settings screen reads the logged-in account, so the test logs in before building it.
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The nickname shown must be the one from the login reply.
        assertEquals("备考同学", ((TextView) activity.findViewById(R.id.setting_nick_name_tv)).getText().toString());

        tap(activity.findViewById(R.id.rl_destory_account));
        // started takes the deletion screen's intent while the settings activity stays in place,
        // so its views can still be tapped.
        started(activity, AccountDestoryActivity.class);

        tap(activity.findViewById(R.id.tvQuitAccount));
        // The confirm button is found by its exact text, anywhere in the window.
        tap(withText(activity.getWindow().getDecorView(), "确定"));
        assertFalse(Account.isLogin());
        // Logging out must clear the session and finish the settings screen.
        assertTrue(activity.isFinishing());
    }
}
