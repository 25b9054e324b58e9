package com.privetix.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privetix.common.common.app.Application;

/**
 * The data layer's access to the running application and its shared Gson.
 */
public class Factory {
    private static final Gson gson = new GsonBuilder().create();

    /**
     * The running application, usable as a Context once its onCreate has run.
     */
    public static Application app() {
        return Application.getInstance();
    }

    public static Gson getGson() {
        return gson;
    }
}
