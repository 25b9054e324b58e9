/*
 * Shows the first replies under a discussion post and caps the list at five rows. Rows 0 to 3 each
 * render one reply as coloured spans. The fifth row instead shows a "view all" link with the total
 * reply count. DiscussItemAdapterV2 creates one of these per bound post and opens the post detail
 * when the link's child click fires.
 */
package com.privetix.gmat.activity.community.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.factory.data.discuss.ReplyBean;
import com.privetix.gmat.R;

public class DiscussReplyAdapter extends QuickRecyclerAdapter<ReplyBean> {
    private Context context;
    private int colorBlue = 0;
    private int colorBlack = 0;

    public DiscussReplyAdapter(Context context) {
        super(R.layout.item_community_forum_discuss_reply);
        this.context = context;
        // colorBlue holds font_blue and is used for names; colorBlack holds font_dark_dark and is
        // used for reply text.
        colorBlue = context.getResources().getColor(R.color.font_blue);
        colorBlack = context.getResources().getColor(R.color.font_dark_dark);
    }

    @Override
    public int getItemCount() {
        // With 8 replies, five rows are created: four replies and a link showing the total of 8;
        // with exactly 5 replies, the fifth row is also the link.
        if (mData.size() > 5) {
            return 5;
        }
        return mData.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        if (helper.getLayoutPosition() < 4) {

            // The shown name prefers getUName, then the nickname, then a fixed fallback label, so
            // title is never empty.
            String title = TextUtils.isEmpty(item.getUName()) ? (TextUtils.isEmpty(item.getNickname()) ? "小姐姐" : item.getNickname()) : item.getUName();

            SpanUtils spanUtils = new SpanUtils();
            // With no reply target the row reads "name: content", and it is left empty when
            // content is empty. Otherwise it reads the name, the reply word, the target (reply
            // user name preferred over reply name) and ": content", with only the two names
            // coloured.
            if (TextUtils.isEmpty(item.getReplyUserName()) && TextUtils.isEmpty(item.getReplyName())) {
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(item.getContent())) {
                    spanUtils.append(title + ": ")
                            .setForegroundColor(colorBlue)
                            .append(item.getContent())
                            .setForegroundColor(colorBlack);
                }
            } else {
                spanUtils.append(title)
                        .setForegroundColor(colorBlue)
                        .append("回复")
                        .append(TextUtils.isEmpty(item.getReplyUserName()) ? item.getReplyName() : item.getReplyUserName())
                        .setForegroundColor(colorBlue)
                        .append(": " + item.getContent());


            }
            helper.setText(com.privetix.common.R.id.tv_content, spanUtils.create());
        } else {
            helper.setText(com.privetix.common.R.id.tv_content, new SpanUtils()
                    .append(String.format("查看全部%1$s条评论>", mData.size() + ""))
                    .setForegroundColor(Color.parseColor("#888888"))
                    .create());
            // Registering this child click is what lets the parent adapter open the post detail
            // from the link row.
            helper.addOnClickListener(com.privetix.common.R.id.tv_content);
        }
    }

}
