/*
 * Banner view that inflates a single image, shows one of several pictures chosen by an integer
 * origin code, and opens AddWechatActivity with that same code when tapped. The code is read both
 * by setPic and by the click handler. A later setFrom therefore changes the picture at once and
 * also changes the code sent on the next tap.
 */
package com.privetix.gmat.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;

/**
 * 进群入口
 */
public class ADEnterGroupView extends LinearLayout {
    /**
     * Origin code shared by the picture choice and the click handler; it stays 0 until setFrom is
     * called.
     */
    private int from;
    private ImageView ivEnterGroup;

    public ADEnterGroupView(Context context) {
        super(context);
        init();
    }

    public ADEnterGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ADEnterGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated without a parent, so the root's layout attributes from the XML are not applied,
        // and then added as this view's child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_enter_group, null);
        ivEnterGroup = view.findViewById(R.id.ivEnterGroup);
        addView(view);
        // At construction from is still 0, so the picture starts hidden until setFrom passes
        // FROM_ENTER_GROUP to FROM_BRUSH.
        setPic(ivEnterGroup);
        // The listener is set on the inflated child, not on this view, and it reads from at tap
        // time rather than at init.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWechatActivity.show(getContext(),from);
            }
        });
    }

    /**
     * Only from values FROM_ENTER_GROUP to FROM_BRUSH show a picture, and FROM_GET_RESOURE and
     * FROM_PUB_COURSE share one image. Any other value hides the view with GONE.
     */
    private void setPic(ImageView ivEnterGroup) {
        switch (from) {
            case AddWechatActivity.FROM_ENTER_GROUP:
                ivEnterGroup.setVisibility(VISIBLE);
                GlideUtil.load(Integer.valueOf(R.mipmap.enter_group), ivEnterGroup);
                break;
            case AddWechatActivity.FROM_GET_RESOURE:
                ivEnterGroup.setVisibility(VISIBLE);
                GlideUtil.load(Integer.valueOf(R.mipmap.class_detail_bn_a), ivEnterGroup);
                break;
            case AddWechatActivity.FROM_PUB_COURSE:
                ivEnterGroup.setVisibility(VISIBLE);
                GlideUtil.load(Integer.valueOf(R.mipmap.class_detail_bn_a), ivEnterGroup);
                break;
            case AddWechatActivity.FROM_BRUSH:
                ivEnterGroup.setVisibility(VISIBLE);
                GlideUtil.load(Integer.valueOf(R.mipmap.class_detail_bn_b), ivEnterGroup);
                break;
            default:
                ivEnterGroup.setVisibility(GONE);
                break;
        }
    }

    /**
     * Re-runs setPic straight away; for example, setFrom(FROM_BRUSH) shows class_detail_bn_b,
     * while a code outside the four cases hides the image.
     */
    public void setFrom(int from) {
        this.from = from;
        if (ivEnterGroup != null) {
            setPic(ivEnterGroup);
        }
    }
}
