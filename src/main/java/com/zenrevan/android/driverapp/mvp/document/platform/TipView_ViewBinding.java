/*
 * Butter Knife binding that finds the tip description text and tip image inside the source view,
 * stores them on the TipView's fields, and nulls them again on unbind.
 */
package com.zenrevan.android.driverapp.mvp.document.platform;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TipView_ViewBinding implements Unbinder {
  private TipView target;

  public TipView_ViewBinding(TipView target, View source) {
    this.target = target;

    target.tipDescText = Utils.findRequiredViewAsType(source, R.id.tv_tip_desc, "field 'tipDescText'", RegularTextView.class);
    target.tipImage = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'tipImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TipView target = this.target;
    // Unbind works only once: target is nulled right after, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipDescText = null;
    target.tipImage = null;
  }
}
