/*
 * Binds each chat message to a full-screen row as a single "nickname:  text" line, with no time
 * and no teacher colouring.
 */
package com.privetix.player.live.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.player.R;
import com.privetix.player.live.data.MsgData;
import com.privetix.player.live.view.face.LiveFaceManager;

/**
 * 全屏的消息列表适配器
 */
public class LiveMsgListFullAdapter extends BaseQuickAdapter<MsgData, BaseViewHolder> {

    public LiveMsgListFullAdapter() {
        super(R.layout.item_chat_list_view_full);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgData item) {


        String nickName = item.getNickName();

        TextView tvContent = helper.getView(R.id.tv_content);
        // The nickname is joined to the text before the emoji handling, so the whole line,
        // nickname included, passes through handlerEmojiText.
        LiveFaceManager.handlerEmojiText(tvContent, nickName + ":  " + item.getText());


    }
}
