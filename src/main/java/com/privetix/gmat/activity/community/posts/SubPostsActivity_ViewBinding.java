/*
 * Fills SubPostsActivity's annotated view fields from a root view and sends clicks on four of
 * those views to its onViewClicked. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup fails with a message naming the field when the view is missing or
 * has the wrong type. unbind nulls every bound field, removes the four click listeners, and
 * refuses a second call.
 */
package com.privetix.gmat.activity.community.posts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.shiro.PostTypeSelector.PostTypeSelector;

public class SubPostsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses it to detect that bindings were already cleared.
     */
    private SubPostsActivity target;
    /**
     * The clickable views are kept so that unbind can detach their listeners later.
     */
    private View postBtnClicked;
    private View ivDeleteClicked;
    private View tvRightClicked;
    private View toolbarClicked;

    /**
     * Binds against the whole window, so every id must be present somewhere in the activity's view
     * tree.
     */
    public SubPostsActivity_ViewBinding(SubPostsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubPostsActivity_ViewBinding(final SubPostsActivity target, View source) {
        this.target = target;

        target.postImgRecycler =  Utils.findRequiredViewAsType(source, R.id.post_img_recycler, "field 'postImgRecycler'", RecyclerView.class);
        // Looks up a view that must exist; the message names both the field and the click method
        // it serves.
        View postBtn = Utils.findRequiredView(source, R.id.post_btn, "field 'postBtn' and method 'onViewClicked'");
        target.postBtn = Utils.castView(postBtn, R.id.post_btn, "field 'postBtn'", TextView.class);
        postBtnClicked = postBtn;
        // Click handling goes through DebouncingOnClickListener, which ignores a repeat click
        // arriving before the previous one is handled, before calling the shared onViewClicked.
        postBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPostsTitle =  Utils.findRequiredViewAsType(source, R.id.et_posts_title, "field 'etPostsTitle'", EditText.class);
        target.etPostsContent =  Utils.findRequiredViewAsType(source, R.id.et_posts_content, "field 'etPostsContent'", EditText.class);
        View ivDelete = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(ivDelete, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteClicked = ivDelete;
        ivDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llInvited =  Utils.findRequiredViewAsType(source, R.id.ll_invited, "field 'llInvited'", LinearLayout.class);
        target.tvTitle =  Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right and toolbar are resolved from a different R class than the other ids, matching
        // the ids the activity declares.
        View tvRight = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(tvRight, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClicked = tvRight;
        tvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View toolbar = Utils.findRequiredView(source, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
        target.toolbar = Utils.castView(toolbar, org.zywx.wbpalmstar.widgetone.uex11597450.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        toolbarClicked = toolbar;
        toolbar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The post type selector is bound as a field only and gets no click listener.
        target.postTypeSelector =  Utils.findRequiredViewAsType(source, R.id.post_type_selector, "field 'postTypeSelector'", PostTypeSelector.class);    }

    @Override
    public void unbind() {
        SubPostsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first, so any later call fails the guard above.
        this.target = null;
        target.postImgRecycler = null;
        target.postBtn = null;
        target.etPostsTitle = null;
        target.etPostsContent = null;
        target.ivDelete = null;
        target.llInvited = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.toolbar = null;
        target.postTypeSelector = null;
        // Removing the listeners drops the views' references to the activity held by the anonymous
        // click handlers.
        postBtnClicked.setOnClickListener(null);
        postBtnClicked = null;
        ivDeleteClicked.setOnClickListener(null);
        ivDeleteClicked = null;
        tvRightClicked.setOnClickListener(null);
        tvRightClicked = null;
        toolbarClicked.setOnClickListener(null);
        toolbarClicked = null;
    }
}
