// Stand-in for PersistentCookieJar (not served by any registry): only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Drops session cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and persisted. */
    void clear();
}
