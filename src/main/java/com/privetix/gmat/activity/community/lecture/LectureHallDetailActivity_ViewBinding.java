/*
 * Binds LectureHallDetailActivity's web view, labels and collect icon from the given root view,
 * and routes clicks on the collect icon and the like container to onViewClicked, which tells them
 * apart by view id. The clickable views are kept in ivCollectView and likeView, so unbind can
 * detach their listeners after setting the activity's fields to null.
 */
package com.privetix.gmat.activity.community.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.view.web.CommenWebView;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class LectureHallDetailActivity_ViewBinding implements Unbinder {
  private LectureHallDetailActivity target;

  private View ivCollectView;

  private View likeView;

  @UiThread
  public LectureHallDetailActivity_ViewBinding(LectureHallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureHallDetailActivity_ViewBinding(final LectureHallDetailActivity target,
      View source) {
    this.target = target;

    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", CommenWebView.class);
    // These ids are resolved through com.privetix.gmat.R, while web_content uses the imported R, so
    // each id must exist in the class it is read from.
    target.tvLike = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_views, "field 'tvViews'", TextView.class);
    View view;
    // findRequiredView and castView are used here in place of one typed lookup because the same
    // view also gets a click listener.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, com.privetix.gmat.R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener drops repeated taps that come in quick succession and forwards the
    // tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    // The like container has no field; only its listener is bound, so likeView is its only
    // reference.
    view = Utils.findRequiredView(source, com.privetix.gmat.R.id.ll_like, "method 'onViewClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureHallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;
    target.tvLike = null;
    target.tvViews = null;
    target.ivCollect = null;
    target.tvContentTitle = null;

    // Removing the listeners keeps later clicks from calling onViewClicked on an unbound activity.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
