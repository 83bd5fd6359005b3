/*
 * Finds the back arrow image under source and stores it in the ToolbarLayout's backArrowButton.
 * unbind sets it back to null and throws if the binding was already cleared.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class ToolbarLayout_ViewBinding implements Unbinder {
  private ToolbarLayout target;

  @UiThread
  public ToolbarLayout_ViewBinding(ToolbarLayout target, View source) {
    this.target = target;

    // This throws if iv_back_arrow is missing from source or is not an ImageView.
    target.backArrowButton = Utils.findRequiredViewAsType(source, R.id.iv_back_arrow, "field 'backArrowButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolbarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backArrowButton = null;
  }
}
