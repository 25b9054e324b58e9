/*
 * Binds the recycler field of DownloadRecordActivity to its view and clears it again on unbind.
 */
package com.privetix.gmat.activity.personal.downloadrecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class DownloadRecordActivity_ViewBinding implements Unbinder {
  private DownloadRecordActivity target;

  @UiThread
  public DownloadRecordActivity_ViewBinding(DownloadRecordActivity target) {
    // Without an explicit view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadRecordActivity_ViewBinding(DownloadRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadRecordActivity target = this.target;
    // A second unbind throws, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
