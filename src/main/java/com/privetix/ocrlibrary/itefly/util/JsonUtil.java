package com.privetix.ocrlibrary.itefly.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses iFlytek dictation (iat) results.
 */
public class JsonUtil {

    /**
     * The recognized text of one iat result: for each word in "ws", the best candidate's "w" of
     * its "cw" list.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                if (items.length() > 0) {
                    ret.append(items.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
