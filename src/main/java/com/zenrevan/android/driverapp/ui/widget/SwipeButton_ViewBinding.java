/*
 * ButterKnife binding for SwipeButton. The constructor looks up the three required child views in
 * source and assigns them to the target's fields, checking the types of the text view and the
 * image view. unbind nulls those fields and drops the target.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import com.zenrevan.android.driverapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SwipeButton_ViewBinding implements Unbinder {
  private SwipeButton target;

  public SwipeButton_ViewBinding(SwipeButton target, View source) {
    this.target = target;

    target.actionText = Utils.findRequiredViewAsType(source, R.id.actionText, "field 'actionText'", BoldTextView.class);
    target.swipeButton = Utils.findRequiredView(source, R.id.swipeButton, "field 'swipeButton'");
    target.arrowRightImageView = Utils.findRequiredViewAsType(source, R.id.arrowRightImageView, "field 'arrowRightImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SwipeButton target = this.target;
    // Guards against a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionText = null;
    target.swipeButton = null;
    target.arrowRightImageView = null;
  }
}
