/*
 * Binds the four widgets of VeldeNorBreakupDetailsView: the constructor finds each by id under the
 * source view, checks its type and assigns it to the matching public field, and unbind nulls all
 * four fields and drops the target reference.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorBreakupDetailsView_ViewBinding implements Unbinder {
  private VeldeNorBreakupDetailsView target;

  public VeldeNorBreakupDetailsView_ViewBinding(VeldeNorBreakupDetailsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.breakupsContainer = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_details_breakups_container, "field 'breakupsContainer'", LinearLayout.class);
    target.totalEarningTextView = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_details_breakups_total_earning_label, "field 'totalEarningTextView'", TextView.class);
    target.inclusionsContainer = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_details_breakups_inclusions_container, "field 'inclusionsContainer'", LinearLayout.class);
    target.inclusionsLabel = Utils.findRequiredViewAsType(source, R.id.view_order_earning_breakup_details_breakups_inclusions_label, "field 'inclusionsLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    VeldeNorBreakupDetailsView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakupsContainer = null;
    target.totalEarningTextView = null;
    target.inclusionsContainer = null;
    target.inclusionsLabel = null;
  }
}
