package com.privetix.common.common.app;

/**
 * Base application: keeps the running instance for code that needs an application context.
 */
public class Application extends android.app.Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
