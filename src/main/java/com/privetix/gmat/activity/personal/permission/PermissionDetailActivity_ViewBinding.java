/*
 * Assigns the three text views of the permission detail screen to the activity's fields by id,
 * failing if any view is missing or of another type, and nulls them again on unbind.
 */
package com.privetix.gmat.activity.personal.permission;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class PermissionDetailActivity_ViewBinding implements Unbinder {
    private PermissionDetailActivity target;

    public PermissionDetailActivity_ViewBinding(PermissionDetailActivity target) {
        // Searches the window's decor view, so it only works after the activity's content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public PermissionDetailActivity_ViewBinding(PermissionDetailActivity target, View source) {
        this.target = target;

        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
        target.permission = Utils.findRequiredViewAsType(source, R.id.permission, "field 'permission'", TextView.class);
    }

    @Override
    public void unbind() {
        PermissionDetailActivity target = this.target;
        // A binding can be cleared only once; the first unbind nulls target, so any later call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title1 = null;
        target.info1 = null;
        target.permission = null;
    }
}
