package com.privetix.player.vod.api;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.net.HostType;
import com.privetix.factory.net.Network;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.player.vod.data.VideoPathData;

import io.reactivex.Observable;

/**
 * Requests of the video player, on the live host.
 */
public class VideoHttpUtil {
    /**
     * 获取回放视频播放地址
     *
     * @param sdk 回放视频标识
     */
    public static Observable<BaseResult<VideoPathData>> getLiveRecordPath(String sdk) {
        return Network.remote(HostType.API_LIVE).getLiveRecordPath(sdk)
                .compose(new SchedulerTransformer<BaseResult<VideoPathData>>());
    }
}
