/*
 * Binds the views of a PublicCourseFragment layout into the fragment's fields and wires four
 * clickable rows to its onViewClicked handler. unbind undoes all of this. The constructor looks up
 * every view by id in the source view and throws if one is absent or of the wrong type, so the
 * layout must contain all fourteen ids. unbind must run once, after the constructor; it nulls the
 * fragment's fields and detaches the click listeners so the views stop referencing the fragment.
 */
package com.privetix.gmat.fragmant.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.youth.banner.Banner;

public class PublicCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PublicCourseFragment target;

  /**
   * Kept apart from target.llPubGmat because unbind nulls the fragment's fields first and still
   * needs this view to remove its listener; the same holds for the other three row views.
   */
  private View llPubGmatView;

  private View llPubToeflView;

  private View llPubIeltsView;

  private View llPubVipView;

  public PublicCourseFragment_ViewBinding(final PublicCourseFragment target, View source) {
    this.target = target;

    View view;
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description string is used only in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.llPubGmat, "field 'llPubGmat' and method 'onViewClicked'");
    target.llPubGmat = Utils.castView(view, R.id.llPubGmat, "field 'llPubGmat'", LinearLayout.class);
    llPubGmatView = view;
    // The listener suppresses rapid repeat clicks. It captures target, so it keeps the fragment
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the row above: all four rows call the single target.onViewClicked and pass
    // it the clicked view.
    view = Utils.findRequiredView(source, R.id.llPubToefl, "field 'llPubToefl' and method 'onViewClicked'");
    target.llPubToefl = Utils.castView(view, R.id.llPubToefl, "field 'llPubToefl'", LinearLayout.class);
    llPubToeflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPubIELTS, "field 'llPubIELTS' and method 'onViewClicked'");
    target.llPubIELTS = Utils.castView(view, R.id.llPubIELTS, "field 'llPubIELTS'", LinearLayout.class);
    llPubIeltsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPubVIP, "field 'llPubVIP' and method 'onViewClicked'");
    target.llPubVIP = Utils.castView(view, R.id.llPubVIP, "field 'llPubVIP'", LinearLayout.class);
    llPubVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPubHot = Utils.findRequiredViewAsType(source, R.id.rvPubHot, "field 'rvPubHot'", RecyclerView.class);
    target.rvPubGMAT = Utils.findRequiredViewAsType(source, R.id.rvPubGMAT, "field 'rvPubGMAT'", RecyclerView.class);
    target.rvPubTOEFL = Utils.findRequiredViewAsType(source, R.id.rvPubTOEFL, "field 'rvPubTOEFL'", RecyclerView.class);
    target.rvPubIELTS = Utils.findRequiredViewAsType(source, R.id.rvPubIELTS, "field 'rvPubIELTS'", RecyclerView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tvHotTitle, "field 'tvHotTitle'", TextView.class);
    target.tvGmatTitle = Utils.findRequiredViewAsType(source, R.id.tvGmatTitle, "field 'tvGmatTitle'", TextView.class);
    target.tvToeflTitle = Utils.findRequiredViewAsType(source, R.id.tvToeflTitle, "field 'tvToeflTitle'", TextView.class);
    target.tvIetlsTitle = Utils.findRequiredViewAsType(source, R.id.tvIetlsTitle, "field 'tvIetlsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicCourseFragment target = this.target;
    // A second unbind throws here instead of reaching the row views, which are already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.banner = null;
    target.llPubGmat = null;
    target.llPubToefl = null;
    target.llPubIELTS = null;
    target.llPubVIP = null;
    target.rvPubHot = null;
    target.rvPubGMAT = null;
    target.rvPubTOEFL = null;
    target.rvPubIELTS = null;
    target.tvHotTitle = null;
    target.tvGmatTitle = null;
    target.tvToeflTitle = null;
    target.tvIetlsTitle = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so a view
    // that outlives the binding does not keep the fragment alive.
    llPubGmatView.setOnClickListener(null);
    llPubGmatView = null;
    llPubToeflView.setOnClickListener(null);
    llPubToeflView = null;
    llPubIeltsView.setOnClickListener(null);
    llPubIeltsView = null;
    llPubVipView.setOnClickListener(null);
    llPubVipView = null;
  }
}
