/*
 * ButterKnife binding that fills AudioPlayProgressView's three annotated fields from its inflated
 * layout and clears them on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type throws at bind time instead of leaving a field null.
 */
package com.privetix.gmat.view.audio;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

public class AudioPlayProgressView_ViewBinding implements Unbinder {
  private AudioPlayProgressView target;

  public AudioPlayProgressView_ViewBinding(AudioPlayProgressView target) {
    // Uses the target itself as the root searched for the views.
    this(target, target);
  }

  public AudioPlayProgressView_ViewBinding(AudioPlayProgressView target, View source) {
    this.target = target;

    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvProgressTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.progressAudio = Utils.findRequiredViewAsType(source, R.id.progressAudio, "field 'progressAudio'", SeekBar.class);
  }

  @Override
  public void unbind() {
    AudioPlayProgressView target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgressTime = null;
    target.tvTotalTime = null;
    target.progressAudio = null;
  }
}
