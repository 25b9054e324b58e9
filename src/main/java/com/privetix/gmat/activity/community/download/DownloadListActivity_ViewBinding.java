/*
 * Binds the four views of DownloadListActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, while the
 * two-argument form searches a given root. Each lookup is required, so a missing id or a wrong
 * view type fails at binding time and not later.
 */
package com.privetix.gmat.activity.community.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class DownloadListActivity_ViewBinding implements Unbinder {
    private DownloadListActivity target;

    public DownloadListActivity_ViewBinding(DownloadListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DownloadListActivity_ViewBinding(DownloadListActivity target, View source) {
        this.target = target;

        target.rvDownloadNow = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'rvDownloadNow'", RecyclerView.class);
        target.tvDownloadNowNumber = Utils.findRequiredViewAsType(source, R.id.tv_download_now_number, "field 'tvDownloadNowNumber'", TextView.class);
        target.tvDownloadNowNumberDone = Utils.findRequiredViewAsType(source, R.id.tv_download_now_number_done, "field 'tvDownloadNowNumberDone'", TextView.class);
        target.rvDownloadDone = Utils.findRequiredViewAsType(source, R.id.rv_download_done, "field 'rvDownloadDone'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DownloadListActivity target = this.target;
        // Unbinding works once; a second call throws because target was already cleared. Nulling
        // the fields drops the activity's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDownloadNow = null;
        target.tvDownloadNowNumber = null;
        target.tvDownloadNowNumberDone = null;
        target.rvDownloadDone = null;
    }
}
