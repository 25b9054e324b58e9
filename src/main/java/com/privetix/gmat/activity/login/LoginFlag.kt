/*
 * Enumerates the two login origins, START and APP_INNER.
 */
package com.privetix.gmat.activity.login

enum class LoginFlag {
    START, APP_INNER
}
