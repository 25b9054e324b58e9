/*
 * Binds SimulationTipActivity's annotated fields and click handler to the views in its layout. The
 * constructor finds each view by id under the source view, checks its type and assigns it to the
 * activity's package-level field. Three views get debouncing click listeners that forward to
 * target.onClick. Those three views are also kept here so that unbind can later clear the fields
 * and detach the listeners.
 */
package com.privetix.gmat.activity.maketest.simulation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class SimulationTipActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks this binding as already cleared.
     */
    private SimulationTipActivity target;

    /**
     * Kept only so that unbind can detach their listeners.
     */
    private View llQuantPartOrderView;
    private View llQuantPartOrder2View;
    private View startBtnView;

    public SimulationTipActivity_ViewBinding(SimulationTipActivity target) {
        // Searches the window's decor view, so the content layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SimulationTipActivity_ViewBinding(final SimulationTipActivity target, View source) {
        this.target = target;

        target.quantContainer = Utils.findRequiredViewAsType(source, R.id.quant_part_container,
                "field 'quantContainer'", LinearLayout.class);
        target.verbalContainer = Utils.findRequiredViewAsType(source, R.id.verbal_part_container,
                "field 'verbalContainer'", LinearLayout.class);
        target.quant_part_container_order = Utils.findRequiredViewAsType(source,
                R.id.quant_part_container_order, "field 'quant_part_container_order'", RelativeLayout.class);
        target.iv_quant_checked = Utils.findRequiredViewAsType(source, R.id.iv_quant_checked,
                "field 'iv_quant_checked'", ImageView.class);
        target.verbal_part_container_order = Utils.findRequiredViewAsType(source,
                R.id.verbal_part_container_order, "field 'verbal_part_container_order'", RelativeLayout.class);
        target.iv_verbal_checked = Utils.findRequiredViewAsType(source, R.id.iv_verbal_checked,
                "field 'iv_verbal_checked'", ImageView.class);
        // This view is both a field and a click target, so it is looked up once and then cast. The
        // description passed names both, and it appears in the error message if the view is
        // missing.
        target.ll_quant_part_order = Utils.castView(Utils.findRequiredView(source, R.id.ll_quant_part_order,
                "field 'll_quant_part_order' and method 'onClick'"), R.id.ll_quant_part_order,
                "field 'll_quant_part_order'", LinearLayout.class);
        llQuantPartOrderView = target.ll_quant_part_order;
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the main thread. This keeps a fast double tap on the start button from calling
        // onClick twice.
        llQuantPartOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_quant_part_order_2 = Utils.castView(Utils.findRequiredView(source, R.id.ll_quant_part_order_2,
                "field 'll_quant_part_order_2' and method 'onClick'"), R.id.ll_quant_part_order_2,
                "field 'll_quant_part_order_2'", LinearLayout.class);
        llQuantPartOrder2View = target.ll_quant_part_order_2;
        llQuantPartOrder2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name_quant = Utils.findRequiredViewAsType(source, R.id.tv_name_quant,
                "field 'tv_name_quant'", TextView.class);
        target.tv_name_verbal = Utils.findRequiredViewAsType(source, R.id.tv_name_verbal,
                "field 'tv_name_verbal'", TextView.class);
        target.tv_name_verbal_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_verbal_2,
                "field 'tv_name_verbal_2'", TextView.class);
        target.tv_name_quant_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_quant_2,
                "field 'tv_name_quant_2'", TextView.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'",
                ImageView.class);
        target.iv_arrow_2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'iv_arrow_2'",
                ImageView.class);
        target.ll_part_tips = Utils.findRequiredViewAsType(source, R.id.ll_part_tips,
                "field 'll_part_tips'", LinearLayout.class);
        target.ll_part_order = Utils.findRequiredViewAsType(source, R.id.ll_part_order,
                "field 'll_part_order'", LinearLayout.class);
        target.tv_verbal_score_part = Utils.findRequiredViewAsType(source, R.id.tv_verbal_score_part,
                "field 'tv_verbal_score_part'", TextView.class);
        target.tv_quant_score_part = Utils.findRequiredViewAsType(source, R.id.tv_quant_score_part,
                "field 'tv_quant_score_part'", TextView.class);
        // The start button has no field in the activity, so this reference is its only holder.
        startBtnView = Utils.findRequiredView(source, R.id.simulation_click_start_btn,
                "method 'onClick'");
        startBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SimulationTipActivity target = this.target;
        // A second call to unbind fails instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so the binding reads as cleared from
        // this point on.
        this.target = null;

        target.quantContainer = null;
        target.verbalContainer = null;
        target.quant_part_container_order = null;
        target.iv_quant_checked = null;
        target.verbal_part_container_order = null;
        target.iv_verbal_checked = null;
        target.ll_quant_part_order = null;
        target.ll_quant_part_order_2 = null;
        target.tv_name_quant = null;
        target.tv_name_verbal = null;
        target.tv_name_verbal_2 = null;
        target.tv_name_quant_2 = null;
        target.iv_arrow = null;
        target.iv_arrow_2 = null;
        target.ll_part_tips = null;
        target.ll_part_order = null;
        target.tv_verbal_score_part = null;
        target.tv_quant_score_part = null;

        // Removing the listeners stops the views from holding references that reach the activity
        // through target.
        llQuantPartOrderView.setOnClickListener(null);
        llQuantPartOrderView = null;
        llQuantPartOrder2View.setOnClickListener(null);
        llQuantPartOrder2View = null;
        startBtnView.setOnClickListener(null);
        startBtnView = null;
    }
}
