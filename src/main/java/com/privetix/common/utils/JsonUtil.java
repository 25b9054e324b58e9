/*
 * Wraps one shared Gson instance for converting between objects and JSON, pretty-prints JSON with
 * a separately built Gson, and reads text files from assets.
 */
package com.privetix.common.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * <pre>
 *     desc   : Gson 转换工具
 * </pre>
 */
public class JsonUtil {

    /**
     * Gson instances are thread-safe, so one static instance serves all callers.
     */
    private static final Gson gson = new Gson();

    /**
     * 对象转成 json 字符串
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 字符串转成对象
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json 数组字符串转成 List
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // getParameterized builds the type List<cls> at runtime; with a raw List type, Gson would
        // fill the list with its default map types instead of cls.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * 格式化（缩进）json 字符串，不是合法 json 时原样返回
     */
    public static String formatJson(String json) {
        try {
            // serializeNulls keeps null members in the output. Any parse failure, such as
            // malformed JSON, falls into the catch and returns the input unchanged.
            return new GsonBuilder().setPrettyPrinting().serializeNulls().create()
                    .toJson(JsonParser.parseString(json));
        } catch (Exception e) {
            return json;
        }
    }

    /**
     * 读取 assets 下的文件内容
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with no separator. On
                // IOException, whatever was read so far, possibly "", is returned.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
