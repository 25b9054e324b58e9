/*
 * Binds each chat message to a row with the sender's nickname, the text with emoji handled by
 * LiveFaceManager, and a HH:mm:ss time, colouring the text blue when the teacher flag is "1" and
 * dark otherwise.
 */
package com.privetix.player.live.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.TimeUtil;
import com.privetix.player.R;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.view.face.LiveFaceManager;

/**
 * 观看视频页面右侧消息列表适配器
 */
public class LiveMsgListAdapter extends BaseQuickAdapter<MsgData, BaseViewHolder> {

    public LiveMsgListAdapter() {
        super(R.layout.live_item_chat_list_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, MsgData item) {
        String nickName = item.getNickName();
        helper.setText(R.id.tv_nick_name, nickName);
        TextView tvContent = helper.getView(R.id.tv_content);
        LiveFaceManager.handlerEmojiText(tvContent, item.getText());
        Log.i("===VideoViewTime", item.getTime() + "");

        // TextUtils.equals accepts null, so a message with no teacher flag takes the dark branch;
        // both branches set a colour, so a recycled row never keeps the previous message's colour.
        if (TextUtils.equals("1", item.getTeacher())) {
            //teacher 1 老师
            tvContent.setTextColor(mContext.getResources().getColor(R.color.live_font_blue));
        } else {

            tvContent.setTextColor(mContext.getResources().getColor(R.color.live_font_dark));

        }
        // Only the time of day is shown, because the pattern has no date fields.
        helper.setText(R.id.tv_time, TimeUtil.longMicroSecondToString(item.getTime(), "HH:mm:ss"));
    }
}
