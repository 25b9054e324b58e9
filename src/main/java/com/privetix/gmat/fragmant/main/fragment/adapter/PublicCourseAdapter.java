/*
 * Shows the public-course list, with the row kind chosen per item by getItemType. Section-title
 * rows link to either the user's courses or the full list; open and past course rows share one
 * binding; live rows show title, teacher and portrait. The shared binding, dealPublic, resets the
 * panels, sets the status label and sign button, and hands rows with videoType "1" to dealPast for
 * the price and play-count panel. The isMyCourse flag changes both the panel choice and the button
 * logic, and it is read at bind time, so it affects only rows bound after it is set.
 * setReplaceData and isLoadFinish drive paging and the load-more footer.
 */
package com.privetix.gmat.fragmant.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.StringUtil;
import com.privetix.common.utils.ViewUtil;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.data.bean.PublicCourseBean;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.MyPubCourseActivity;
import com.privetix.gmat.activity.course.PubCourseMoreActivity;
import com.privetix.gmat.activity.course.PubCourseVodActivity;

import java.util.List;

/**
 * 公开课列表Adapter
 *
 */
public class PublicCourseAdapter extends BaseMultiItemQuickAdapter<PublicCourseBean, BaseViewHolder> {
    public static final int FROM_INDEX = 0;
    public static final int FROM_MINE = 1;

    /**
     * 课程列表的类型;FROM_INDEX:首页;FROM_MINE:我的课程
     */
    private int type = FROM_INDEX;
    /**
     * When true, dealPast shows the public panel instead of the past panel, and dealPublic sets
     * the sign button from liveStatus for signed-up items.
     */
    private boolean isMyCourse;

    /**
     * ITEM_COURSE_TTEM_TITLE is a section header, ITEM_COURSE_TTEM_PUBLIC and ITEM_COURSE_ITEM_PAST
     * share one layout and one binding, and ITEM_COURSE_ITEM_GOING is a live item. A new item type
     * needs both a layout here and a case in convert.
     */
    public PublicCourseAdapter(List<PublicCourseBean> data) {
        super(data);
        addItemType(PublicCourseBean.ITEM_COURSE_TTEM_TITLE, R.layout.item_pub_course_title);
        addItemType(PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC, R.layout.item_pub_course_public);
        addItemType(PublicCourseBean.ITEM_COURSE_ITEM_PAST, R.layout.item_pub_course_public);
        addItemType(PublicCourseBean.ITEM_COURSE_ITEM_GOING, R.layout.item_pub_course_living);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublicCourseBean item) {
        LogUtil.logI("itemType", "" + item.getItemType());
        switch (item.getItemType()) {
            case PublicCourseBean.ITEM_COURSE_TTEM_TITLE:
                helper.setText(R.id.tvItemTitle, item.getTitle());
                helper.setText(R.id.tvItemSecondTitle, item.getSecondTitle());
                helper.getView(R.id.tvItemSecondTitle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link target depends on the exact second-title text, and any other
                        // text opens the more-courses screen. getSecondTitle must be non-null at
                        // click time because equals is called on it.
                        if (item.getSecondTitle().equals("我的课程")) {
                            MyPubCourseActivity.show(mContext, MyPubCourseActivity.class);
                        } else {
                            PubCourseMoreActivity.show(mContext, PubCourseMoreActivity.class);
                        }
                    }
                });
                break;
            case PublicCourseBean.ITEM_COURSE_TTEM_PUBLIC:
            // Both item types bind the same way; whether a row renders as past is decided by
            // videoType inside dealPublic, not by the item type.
            case PublicCourseBean.ITEM_COURSE_ITEM_PAST:
                dealPublic(helper, item);
                break;
            case PublicCourseBean.ITEM_COURSE_ITEM_GOING:
                helper.setText(R.id.tvPubCourseTitle, item.getContenttitle());
                helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, item.getTeacher() + "老师" + "正在进行直播");
                loadPortrait(item.getContentthumb(), (ImageView) helper.getView(R.id.circleIv));
                break;
            default:
                break;
        }
    }

    /**
     * Fills the past panel: panel visibility from isMyCourse, a title icon from type, the teacher,
     * price and play count. It runs inside dealPublic, which afterwards rewrites the title,
     * portrait and teacher with the same values.
     */
    private void dealPast(BaseViewHolder helper, PublicCourseBean item) {
        if (isMyCourse) {
            helper.getView(R.id.llPublic).setVisibility(View.VISIBLE);
            helper.getView(R.id.llPast).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llPublic).setVisibility(View.GONE);
            helper.getView(R.id.llPast).setVisibility(View.VISIBLE);
        }

        TextView tvTitle = helper.getView(R.id.tvPubCourseTitle);
        helper.setText(R.id.tvPubCourseTitle, item.getContenttitle());
        loadPortrait(item.getContentthumb(), (ImageView) helper.getView(R.id.circleIv));
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, item.getTeacher());
        String type = item.getType();
        //课程类型 0 表示音频 1 表示视频
        if ("0".endsWith(type)) {
            ViewUtil.setDrawableLeft(tvTitle, R.mipmap.icon_middle_sound, SizeUtils.dp2px(4));
        } else {
            ViewUtil.setDrawableLeft(tvTitle, R.mipmap.icon_middle_video, SizeUtils.dp2px(4));
        }

        // A price that parses to 0 shows the learn-more text; otherwise the price is multiplied by
        // 100 and truncated to int, e.g. "1.5" gives 150.
        helper.setText(R.id.tvPrice, StringUtil.StringToDouble(item.getPrice()) == 0 ?
                "点击了解" : ((int) (StringUtil.StringToDouble(item.getPrice()) * 100)) + "雷豆");
        // A null views value is shown as 0 plays.
        helper.setText(R.id.tvPlayNum, (item.getViews() != null ? item.getViews() : "0") + "次播放");

    }

    private void dealPublic(BaseViewHolder helper, final PublicCourseBean item) {
        // Both panels are reset first because row views are recycled, and dealPast may have hidden
        // the public panel on an earlier bind.
        helper.getView(R.id.llPublic).setVisibility(View.VISIBLE);
        helper.getView(R.id.llPast).setVisibility(View.GONE);

        // videoType为"1"时按往期课程显示
        TextView tvStatus = (TextView) helper.getView(R.id.tvSignStatus);

        // videoType "1" hides the status label and switches the row to the past layout whatever
        // the signStatus.
        if ("1".equals(item.getVideoType())) {
            helper.getView(R.id.tvSignStatus).setVisibility(View.GONE);
            helper.setText(R.id.tvSignStatus, "报名结束");
            if ("1".equals(item.getVideoType())) {
                dealPast(helper, item);
            }
        } else {
            // For other rows the label follows signStatus: 2 is open with one background, 1 is not
            // started with the blue one, and any other value hides the label as ended.
            if (item.getSignStatus() == 2) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.mipmap.icon_middle_pub_lablebg);
                helper.setText(R.id.tvSignStatus, "正在报名");
            } else if (item.getSignStatus() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.mipmap.icon_middle_bluelable);
                helper.setText(R.id.tvSignStatus, "未开始");
            } else {
                helper.getView(R.id.tvSignStatus).setVisibility(View.GONE);
                helper.setText(R.id.tvSignStatus, "报名结束");
                //获取直播类型
                if ("1".equals(item.getVideoType())) {
                    dealPast(helper, item);
                }
            }
        }

        // These lines run after any dealPast call, so both paths end with the same title, portrait
        // and teacher.
        helper.setText(R.id.tvPubCourseTitle, item.getContenttitle());
        loadPortrait(item.getContentthumb(), (ImageView) helper.getView(R.id.circleIv));
        helper.setText(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvName, item.getTeacher());
        final TextView tvSign = (TextView) helper.getView(R.id.tvFreeSign);
        // totalNum is a string; StringUtil.StringToInt converts it for the count.
        helper.setText(R.id.tvSignNum, StringUtil.StringToInt(item.getTotalNum()) + "人已报名");

        // In my-course mode a signed-up item's button follows liveStatus: 1 is shown selected and
        // disabled, while 2 and other values stay enabled for entering the live session or the
        // recording.
        if (item.getIsSign() == 1 && isMyCourse) {
            //用户已经报名
            tvSign.setText("已经报名");
            if (isMyCourse) {
                if (item.getLiveStatus() == 1) {
                    //正在报名
                    helper.setText(R.id.tvSignStatus, "正在报名");
                    tvSign.setText("等待开始");
                    tvSign.setEnabled(false);
                    tvSign.setSelected(true);
                } else if (item.getLiveStatus() == 2) {
                    //直播中
                    helper.setText(R.id.tvSignStatus, "正在直播中");
                    tvSign.setText("进入直播");
                    tvSign.setSelected(false);
                    tvSign.setEnabled(true);
                } else {
                    tvSign.setText("查看录播");
                    tvSign.setSelected(false);
                    tvSign.setEnabled(true);
                }
            }
        } else {
            // Selected and enabled are reset first so a recycled view does not keep the disabled
            // state from the branch above. After that, signStatus 1 marks the button selected, and
            // a free course always offers sign-up. A paid course with signStatus 2 or 3 picks its
            // text from isSign, and any other status offers sign-up.
            tvSign.setSelected(false);
            tvSign.setEnabled(true);
            if (item.getSignStatus() == 1) {
                //未开始
                tvSign.setSelected(true);
                tvSign.setText("未开始");
            } else {
                if (StringUtil.StringToDouble(item.getPrice()) == 0) {
                    tvSign.setText("立即报名");
                } else {
                    if (item.getSignStatus() == 2) {
                        if (item.getIsSign() == 1) {
                            tvSign.setText("等待开始");
                        } else {
                            tvSign.setText("立即报名");
                        }
                    } else if (item.getSignStatus() == 3) {
                        if (item.getIsSign() == 1) {
                            tvSign.setText("已报名");
                        } else {
                            tvSign.setText("已结束");
                        }
                    } else {
                        tvSign.setText("立即报名");
                    }

                }
            }
        }

        // The click opens the same playback screen whatever the button says; the button is
        // disabled only in the liveStatus 1 branch, and a disabled view does not receive clicks.
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PubCourseVodActivity.show(tvSign.getContext(),
                        item.getContentid(),
                        StringUtil.StringToInt(item.getType()));
            }
        });
    }

    /**
     * Prefixes a fixed host, so callers pass a path.
     */
    private void loadPortrait(String url, ImageView portrait) {
        GlideUtil.load("https://courses.example" + url, portrait);
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * page 1 replaces the list and any other value appends. A page shorter than pageSize stops
     * further loading, e.g. pageSize 10 with 7 items appends them and ends.
     */
    public void setReplaceData(List<PublicCourseBean> data, int pageSize, int page) {
        boolean isLoadFinish = isLoadFinish(data, pageSize);
        if (page == 1) {
            if (isLoadFinish) {
                // Passing true to loadMoreEnd hides the end footer instead of showing a no-more
                // message.
                loadMoreEnd(true);
            } else {
                loadMoreComplete();
            }
            setNewData(data);
        } else {
            if (isLoadFinish) {
                // On a final page a null or empty list is skipped, so only the footer state
                // changes.
                if (data != null && data.size() > 0) {
                    addData(data);
                }
                loadMoreEnd(true);
            } else {
                addData(data);
                loadMoreComplete();
            }
        }
    }

    public boolean isLoadFinish(List<? extends PublicCourseBean> data, int pageSize) {
        // A null list, an empty list or one shorter than pageSize ends paging. A page of exactly
        // pageSize, e.g. 10 of 10, keeps paging open, so the next request may return an empty page
        // that then ends it.
        if (data == null || data.size() == 0 || data.size() < pageSize) {
            return true;
        }
        return false;
    }

    public void setMyCourse(boolean myCourse) {
        isMyCourse = myCourse;
    }
}
