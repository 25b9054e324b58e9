package com.privetix.factory.constant;

/**
 * RxBus tags posted and subscribed across screens.
 */
public class RxBusCon {
    // The user agreed to the privacy terms: the SDKs may be initialised now.
    public static final String NOTIFY_SDK_INIT = "NOTIFY_SDK_INIT";
    // The user agreed to the user agreement in the protocol pop.
    public static final String NOTIY_USER_AGREE_XIEYI = "NOTIY_USER_AGREE_XIEYI";
    // A system permission changed: the permission list refreshes its states.
    public static final String FRESH_PERMIISION_STATUS = "FRESH_PERMIISION_STATUS";
}
