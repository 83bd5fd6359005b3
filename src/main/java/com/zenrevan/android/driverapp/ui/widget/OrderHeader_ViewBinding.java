/*
 * Looks up an OrderHeader's logo image and background layout in a root view, stores them in its
 * fields, and on unbind nulls them so the views are no longer held.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class OrderHeader_ViewBinding implements Unbinder {
  private OrderHeader target;

  public OrderHeader_ViewBinding(OrderHeader target, View source) {
    this.target = target;

    target.brandImageView = Utils.findRequiredViewAsType(source, R.id.ic_brand, "field 'brandImageView'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_order_header_background, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderHeader target = this.target;
    // The target is cleared first, so a second unbind finds null and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandImageView = null;
    target.layout = null;
  }
}
