/*
 * Connects the activity's view fields to views found under a root view and sends clicks on eight
 * views to onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor
 * view as that root, so it must run after the activity's layout is set. Every clickable view is
 * also kept in a field of this binder, because unbind needs it again to remove the listener.
 */
package com.privetix.gmat.activity.word;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.common.common.widget.EmptyView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class WordNoteBookActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * cleared.
     */
    private WordNoteBookActivity target;

    /**
     * One field per clicked view, kept only so unbind can detach its listener.
     */
    private View view7f090995;
    private View view7f090936;
    private View view7f090938;
    private View view7f0909ff;
    private View view7f0900e2;
    private View view7f0900ec;
    private View view7f0900ee;
    private View view7f090962;

    /**
     * Delegates with the decor view as root, so every bound id must exist in the activity's
     * current content.
     */
    public WordNoteBookActivity_ViewBinding(WordNoteBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WordNoteBookActivity_ViewBinding(final WordNoteBookActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is missing or the view is not of the
        // requested type; the recycler id comes from the imported R class, all others from the
        // fully qualified one.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.empty_view, "field 'empty_view'", EmptyView.class);
        // Views with both a field and a click handler are found once, cast for the field, then
        // kept for unbind.
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_manage_btn, "field 'tvManageBtn' and method 'onViewClicked'");
        target.tvManageBtn = Utils.castView(view, com.privetix.gmat.R.id.tv_manage_btn, "field 'tvManageBtn'", TextView.class);
        view7f090995 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
        // onViewClicked, which dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_choose_all, "field 'tvChooseAll' and method 'onViewClicked'");
        target.tvChooseAll = Utils.castView(view, com.privetix.gmat.R.id.tv_choose_all, "field 'tvChooseAll'", TextView.class);
        view7f090936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_choose_opposite, "field 'tvChooseOpposite' and method 'onViewClicked'");
        target.tvChooseOpposite = Utils.castView(view, com.privetix.gmat.R.id.tv_choose_opposite, "field 'tvChooseOpposite'", TextView.class);
        view7f090938 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get fields only and no click listener.
        target.tvChooseInfo = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_choose_info, "field 'tvChooseInfo'", TextView.class);
        target.llBottomManageBtn = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_bottom_manage_btn, "field 'llBottomManageBtn'", LinearLayout.class);
        target.llDeleteBtn = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_delete_btn, "field 'llDeleteBtn'", LinearLayout.class);
        target.llBottomBtn = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_time_total_select, "field 'tv_time_total_select' and method 'onViewClicked'");
        target.tv_time_total_select = Utils.castView(view, com.privetix.gmat.R.id.tv_time_total_select, "field 'tv_time_total_select'", TextView.class);
        view7f0909ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four action buttons have no field in the activity; they are found only to attach the
        // shared click handler.
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.btn_look, "method 'onViewClicked'");
        view7f0900e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.btn_read, "method 'onViewClicked'");
        view7f0900ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.btn_review, "method 'onViewClicked'");
        view7f0900ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.privetix.gmat.R.id.tv_delete, "method 'onViewClicked'");
        view7f090962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target first, so a second call throws instead of touching the views twice.
     */
    @Override
    public void unbind() {
        WordNoteBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls every bound field so the activity no longer refers to its views after unbinding.
        target.recyclerView = null;
        target.empty_view = null;
        target.tvManageBtn = null;
        target.tvChooseAll = null;
        target.tvChooseOpposite = null;
        target.tvChooseInfo = null;
        target.llBottomManageBtn = null;
        target.llDeleteBtn = null;
        target.llBottomBtn = null;
        target.tv_time_total_select = null;

        // Removing each listener drops the views' reference to the activity, then the kept view
        // itself is released.
        view7f090995.setOnClickListener(null);
        view7f090995 = null;
        view7f090936.setOnClickListener(null);
        view7f090936 = null;
        view7f090938.setOnClickListener(null);
        view7f090938 = null;
        view7f0909ff.setOnClickListener(null);
        view7f0909ff = null;
        view7f0900e2.setOnClickListener(null);
        view7f0900e2 = null;
        view7f0900ec.setOnClickListener(null);
        view7f0900ec = null;
        view7f0900ee.setOnClickListener(null);
        view7f0900ee = null;
        view7f090962.setOnClickListener(null);
        view7f090962 = null;
    }
}
