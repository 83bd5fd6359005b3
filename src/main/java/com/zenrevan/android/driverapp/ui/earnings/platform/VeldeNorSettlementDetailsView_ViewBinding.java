/*
 * Binds a VeldeNorSettlementDetailsView to its layout, setting the header text view and the
 * LinearLayout that render clears and fills with item views; unbind clears both fields.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorSettlementDetailsView_ViewBinding implements Unbinder {
  private VeldeNorSettlementDetailsView target;

  public VeldeNorSettlementDetailsView_ViewBinding(VeldeNorSettlementDetailsView target,
      View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_settlement_details_header_content_textview, "field 'headerTextView'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.view_order_earning_settlement_details_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VeldeNorSettlementDetailsView target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.container = null;
  }
}
