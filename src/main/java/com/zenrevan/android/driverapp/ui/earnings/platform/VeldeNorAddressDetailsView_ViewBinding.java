/*
 * Connects VeldeNorAddressDetailsView to its layout: the constructor finds the container by id
 * under the source view and stores it in the target's public field, and unbind clears that field
 * again.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorAddressDetailsView_ViewBinding implements Unbinder {
  private VeldeNorAddressDetailsView target;

  public VeldeNorAddressDetailsView_ViewBinding(VeldeNorAddressDetailsView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.view_order_earning_address_details_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VeldeNorAddressDetailsView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
