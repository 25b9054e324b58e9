package com.privetix.player.vod.api;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.Network;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.player.vod.data.VideoPathData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests of the video player, on the live host.
 */
public class VideoHttpUtil {
    private static final int HOST_LIVE = 8;

    /**
     * 获取回放视频播放地址
     *
     * @param sdk 回放视频标识
     */
    public static Observable<BaseResult<VideoPathData>> getLiveRecordPath(String sdk) {
        return Network.remoteService(HOST_LIVE, VideoService.class).getLiveRecordPath(sdk)
                .compose(new SchedulerTransformer<BaseResult<VideoPathData>>());
    }

    public interface VideoService {
        @FormUrlEncoded
        @POST("api/live/get-record-path")
        Observable<BaseResult<VideoPathData>> getLiveRecordPath(@Field("sdk") String sdk);
    }
}
