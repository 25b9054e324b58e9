/*
 * Binds each PublicCourseBean into the hot-recommendation row: cover, title, teacher with time,
 * sign-up count, and a state label chosen first by isSign and then by liveStatus or signStatus.
 * The whole row is clickable. A signed-up course that is live (isSign 1, liveStatus 2) opens the
 * live room, or the login screen when no user is logged in. Every other case opens the course
 * playback screen with the content id and the parsed type.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.factory.persistence.Account;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.PubCourseVodActivity;
import com.privetix.gmat.activity.login.LoginRewardActivity;
import com.privetix.player.live.ui.LiveRoomActivity;

/**
 * 公开课-重磅推荐Adapter
 */
public class PubHotCourseAdapter extends BaseQuickAdapter<PublicCourseBean, BaseViewHolder> {
    public PubHotCourseAdapter() {
        super(R.layout.item_pub_course_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PublicCourseBean item) {
        // The thumb value is appended to a fixed host, so the bean must carry a path rather than a
        // full URL.
        GlideUtil.load("https://courses.example" + item.getContentthumb(), (ImageView) helper.getView(R.id.iv_sixcoure_cover));
        helper.setText(R.id.tv_six_course_title, item.getContenttitle());
        helper.setText(R.id.tv_six_course_time, item.getTeacher() + "." + item.getTimeExtend());
        helper.setText(R.id.tv_six_course_book, item.getTotalNum() + "人已报名");
        final TextView tv_course_state = helper.getView(R.id.tv_course_state);
        // Signed-up users see the live state: liveStatus 1 is waiting, 2 is live with the red
        // background, and any other value shows the recording label.
        if (item.getIsSign() == 1) {
            if (item.getLiveStatus() == 1) {
                tv_course_state.setText("等待开始");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_blue_bg);
            } else if (item.getLiveStatus() == 2) {
                tv_course_state.setText("进入直播");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_red_bg);
            } else {
                tv_course_state.setText("查看录播");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_blue_bg);
            }
        } else {
            // Users not signed up see the sign-up state: signStatus 2 is open, 1 is not started,
            // and any other value shows the yellow book-next label.
            if (item.getSignStatus() == 2) {
                tv_course_state.setText("立即报名");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_blue_bg);
            } else if (item.getSignStatus() == 1) {
                tv_course_state.setText("未开始");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_blue_bg);
            } else {
                tv_course_state.setText("预约下场");
                tv_course_state.setBackgroundResource(R.drawable.shape_big_corner_yellow_bg);
            }


        }
        helper.getView(R.id.hotConlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test matches the red live label above, so only rows showing that label lead
                // into the live room.
                if (item.getIsSign() == 1 && item.getLiveStatus() == 2) {
                    if (Account.isLogin()) {
                        // Account.getUser() is read only after isLogin passes; the room gets the
                        // nickname, the livesdk value and an empty last argument.
                        LiveRoomActivity.launcherLiveActivity(mContext, Account.getUser().getNickname(), item.getLivesdk(), "");
                    } else {
                        LoginRewardActivity.show(mContext);
                    }
                } else {
                    // The bean holds type as a string, and StringUtil.StringToInt converts it
                    // before it is passed on.
                    PubCourseVodActivity.show(tv_course_state.getContext(),
                            item.getContentid(),
                            StringUtil.StringToInt(item.getType()));
                }
            }
        });
    }
}
