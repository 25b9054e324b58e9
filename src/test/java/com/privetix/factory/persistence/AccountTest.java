/*
 * Checks that Account keeps the logged-in user, token, phone and password in the app's shared
 * preferences. Values set through login and setAccountAndPsw survive Account.load, and getPassword
 * reads the password back in clear even though it is stored in another form. After setLogout, the
 * next load ends the session.
 */
package com.privetix.factory.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privetix.factory.Factory;
import com.privetix.factory.data.accout.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void keepsTheLoggedInUserAcrossRestartsAndForgetsItOnLogout() {
        User user = Factory.getGson().fromJson(
                "{\"userid\":12,\"uid\":34,\"phone\":\"13800000000\",\"nickname\":\"Li\"}", User.class);
        Account.login(user);
        Account.login("token-1");
        // Writes the password that the next step reads back from the "Account" preferences under
        // KEY_PS.
        Account.setAccountAndPsw("13800000000", "secret");

        // the password is not kept in clear
        String stored = Factory.app().getSharedPreferences("Account", Context.MODE_PRIVATE).getString("KEY_PS", null);
        assertNotEquals("secret", stored);

        Account.load();   // what a restart reads back from the store
        assertTrue(Account.isLogin());
        assertEquals(12, Account.getUserId());
        assertEquals(34, Account.getUid());
        assertEquals("token-1", Account.getToken());
        assertEquals("13800000000", Account.getAccount());
        assertEquals("secret", Account.getPassword());

        Account.setLogout();
        Account.load();
        assertFalse(Account.isLogin());
        // The phone number outlives logout, while the login state does not.
        assertEquals("13800000000", Account.getAccount());
    }
}
