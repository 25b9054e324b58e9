/*
 * Finds the comment input view in the given root, the window's decor view by default, and stores
 * it in the activity's field. unbind clears that field and drops the activity reference.
 */
package com.privetix.gmat.activity.personal.mycourse;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class CourseEvaluateActivity_ViewBinding implements Unbinder {
  private CourseEvaluateActivity target;

  public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target, View source) {
    this.target = target;

    target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
  }

  @Override
  public void unbind() {
    CourseEvaluateActivity target = this.target;
    // A second unbind call throws, because the reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_comment_content = null;
  }
}
