package com.privetix.factory.net

/**
 * The Retrofit service NetworkKt.remote creates; the app makes its calls through RemoteService.
 */
interface RemoteServiceKt
