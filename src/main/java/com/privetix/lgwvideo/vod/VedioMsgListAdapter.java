/*
 * Binds each VideoChatData to one row of video_item_chat_list_view, filling in the nickname,
 * message content and creation time. The adapter is built with no data, and rows appear only after
 * setNewData supplies a list.
 */
package com.privetix.lgwvideo.vod;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.TimeUtil;
import com.privetix.factory.data.VideoChatData;
import com.privetix.lgwvideo.R;

public class VedioMsgListAdapter extends BaseQuickAdapter<VideoChatData, BaseViewHolder> {
    public VedioMsgListAdapter() {
        super(R.layout.video_item_chat_list_view, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoChatData chatData) {
        String nick_name = chatData.getNickname();

        // When the nickname contains "__", only the part after the first "__" is shown, so
        // "x__Tom" shows "Tom". "Tom__" splits to ["Tom"], which has length 1, so the name stays
        // "Tom__".
        if (!TextUtils.isEmpty(nick_name) && nick_name.contains("__")) {
            String[] split = nick_name.split("__");
            if (split.length > 1) {
                nick_name = split[1];
            }
        }
        baseViewHolder.setText(R.id.tv_nick_name, nick_name);
        baseViewHolder.setText(R.id.tv_content, chatData.getContent());
        Log.i("===VideoViewTime", chatData.getCreateTime());
        // createTime arrives as a string, is parsed to a long by StringUtil, and is formatted back
        // to text with the YYYY_MM_DD_HH_MM_SS pattern.
        long time1 = StringUtil.StringToLong(chatData.getCreateTime());
        String secondsString = TimeUtil.longToString(time1, TimeUtil.YYYY_MM_DD_HH_MM_SS);
        baseViewHolder.setText(R.id.tv_time, secondsString);

    }
}
