/*
 * Binds the sample text view and the font slider container of `FontSizeSettingActivity` from its
 * layout, and clears them again on `unbind`.
 */
package com.privetix.gmat.activity.personal.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;
import com.privetix.gmat.view.font.ControlTextView;
import com.privetix.gmat.view.font.FontControlContainer;

public class FontSizeSettingActivity_ViewBinding implements Unbinder {
  private FontSizeSettingActivity target;

  /**
   * An activity binds against its window's decor view, which holds the whole inflated content.
   */
  public FontSizeSettingActivity_ViewBinding(FontSizeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FontSizeSettingActivity_ViewBinding(FontSizeSettingActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout without either id fails here at bind time rather than
    // later in `initWidget`.
    target.simpleWord = Utils.findRequiredViewAsType(source, R.id.simple_word, "field 'simpleWord'", ControlTextView.class);
    target.changeFontSizeContainer = Utils.findRequiredViewAsType(source, R.id.change_font_size_container, "field 'changeFontSizeContainer'", FontControlContainer.class);
  }

  /**
   * Runs at most once; a second call throws because `target` is already null.
   */
  @Override
  public void unbind() {
    FontSizeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleWord = null;
    target.changeFontSizeContainer = null;
  }
}
