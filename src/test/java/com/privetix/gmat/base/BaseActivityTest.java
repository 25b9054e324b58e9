package com.privetix.gmat.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privetix.factory.persistence.Account;
import com.privetix.gmat.activity.login.LoginAndRegistActivity;
import com.privetix.gmat.activity.maketest.review.SmartTestIndexActivity;
import com.privetix.testing.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * The base screen's hooks and its login gate, through a screen that uses both (the smart test index).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void hooksRunInOrderAndAGuestIsAskedToLogInBeforeAGatedAction() {
        Account.setLogout();
        SmartTestIndexActivity activity = Robolectric.buildActivity(SmartTestIndexActivity.class).setup().get();
        // initWidget sets the title on the toolbar that initToolbar found before it
        assertEquals("智能评测", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recycler);
        Idle.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the guest gets the login prompt instead of the test
        View login = activity.getWindow().getDecorView().findViewById(R.id.btn_login);
        assertNotNull(login);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        login.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), next.getComponent().getClassName());
    }
}
