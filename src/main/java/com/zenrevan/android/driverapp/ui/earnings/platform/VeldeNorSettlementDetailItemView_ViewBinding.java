/*
 * Binds a VeldeNorSettlementDetailItemView to its layout by looking up the title, subtitle and
 * amount text views by id and assigning them to the item's public fields, and unbind nulls all
 * three.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorSettlementDetailItemView_ViewBinding implements Unbinder {
  private VeldeNorSettlementDetailItemView target;

  public VeldeNorSettlementDetailItemView_ViewBinding(VeldeNorSettlementDetailItemView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not a TextView, so
    // a layout mismatch fails at bind time rather than in render.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_settlement_detail_item_title_textview, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_settlement_detail_item_subtitle_textview, "field 'subtitleTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_settlement_detail_item_amount_textview, "field 'amountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VeldeNorSettlementDetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.amountTextView = null;
  }
}
