/*
 * Binds the activity's etContent field to the view with id etContent found under the given root,
 * and clears it again in unbind. The one-argument constructor uses the window's decor view as the
 * root, and a missing view throws while binding.
 */
package com.privetix.gmat.activity.maketest.note;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AddPracticeDiscussActivity_ViewBinding implements Unbinder {
    private AddPracticeDiscussActivity target;

    public AddPracticeDiscussActivity_ViewBinding(AddPracticeDiscussActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPracticeDiscussActivity_ViewBinding(AddPracticeDiscussActivity target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        AddPracticeDiscussActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
    }
}
