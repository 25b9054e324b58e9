/*
 * Assigns the list and switch views of the system permission screen to the activity's fields by
 * id, failing if a view is absent or of another type, and nulls them on unbind.
 */
package com.privetix.gmat.activity.personal.permission;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.common.R;

/**
 * 系统权限设置
 */
public class SystemPermissionActivity_ViewBinding implements Unbinder {
    private SystemPermissionActivity target;

    public SystemPermissionActivity_ViewBinding(SystemPermissionActivity target) {
        // Looks views up in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SystemPermissionActivity_ViewBinding(SystemPermissionActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The imported R is the common module's, so the switch id is fully qualified to the app
        // module's R.
        target.messageSwitch = Utils.findRequiredViewAsType(source, com.privetix.gmat.R.id.messageSwitch, "field 'messageSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        SystemPermissionActivity target = this.target;
        // A binding can be cleared only once; a second unbind throws because target was already
        // nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.messageSwitch = null;
    }
}
