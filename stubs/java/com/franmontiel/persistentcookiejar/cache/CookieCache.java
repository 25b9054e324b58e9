// Stand-in for PersistentCookieJar (not served by any registry): only the members this app calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing any held with the same name, domain, path, secure and host-only flags. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
