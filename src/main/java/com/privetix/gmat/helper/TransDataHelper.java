/*
 * Converts a video record, a list of them, a course record or three raw strings into SDKBean
 * objects. Each bean is built with false and an SDK type as its last two arguments; only
 * transVideoSdk takes that type from its source, and the others pass 0.
 */
package com.privetix.gmat.helper;

import android.text.TextUtils;

import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.livecast.VideoSdk;
import com.privetix.factory.data.live.SDKBean;

import java.util.ArrayList;
import java.util.List;

public class TransDataHelper {
    public static SDKBean transVideoSdk(VideoSdk videoSdk){
        SDKBean sdkBean = new SDKBean(
                videoSdk.getSDK(),
                videoSdk.getPWD(),
                videoSdk.getName(),
                false,videoSdk.getSdk_type());
        return sdkBean;
    }

    public static List<SDKBean> transListVideoSdk(List<VideoSdk> videoSdks){
        // A null or empty list gives null rather than an empty list, so callers must check for
        // null.
        if(videoSdks == null || videoSdks.isEmpty())
            return null;
        // Keeps the input order, with one SDKBean for each VideoSdk.
        List<SDKBean> sdkBeans = new ArrayList<>();
        for (VideoSdk videoSdk:videoSdks){
            sdkBeans.add(transVideoSdk(videoSdk));
        }
        return sdkBeans;
    }
    public static SDKBean transToSdk(CourseBean data){
        SDKBean sdkBean = new SDKBean(
                data.getSdk(),
                TextUtils.isEmpty(data.getPassword()) ? "":data.getPassword(),
                data.getContenttitle(),
                false,0);
        return sdkBean;
    }

    public static SDKBean transSDK(String sdk,String pwd,String name){
        SDKBean sdkBean = new SDKBean(
                sdk,
                pwd,
                name,
                false,0);
        return sdkBean;
    }
}
