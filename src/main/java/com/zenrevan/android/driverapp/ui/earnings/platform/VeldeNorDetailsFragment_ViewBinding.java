/*
 * Binds the five child views of VeldeNorDetailsFragment: toolbar, address details, settlement
 * details, breakup details and status info. Each is found by id under the source view, checked
 * against its view class and stored in the fragment's field. unbind nulls all five and refuses a
 * second call.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class VeldeNorDetailsFragment_ViewBinding implements Unbinder {
  private VeldeNorDetailsFragment target;

  public VeldeNorDetailsFragment_ViewBinding(VeldeNorDetailsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_order_earning_details_v2_toolbar, "field 'toolbar'", VeldeNorDetailsToolbar.class);
    target.addressDetailsView = Utils.findRequiredViewAsType(source, R.id.fragment_order_earning_details_address_details_view, "field 'addressDetailsView'", VeldeNorAddressDetailsView.class);
    target.settlementDetailsView = Utils.findRequiredViewAsType(source, R.id.fragment_order_earning_details_settlement_details_view, "field 'settlementDetailsView'", VeldeNorSettlementDetailsView.class);
    target.breakupDetailsView = Utils.findRequiredViewAsType(source, R.id.fragment_order_earning_details_breakup_details_view, "field 'breakupDetailsView'", VeldeNorBreakupDetailsView.class);
    // The status info slot expects a PrireRioStatusInfoView, a class outside the VeldeNor group
    // used by the other four fields.
    target.statusInfoView = Utils.findRequiredViewAsType(source, R.id.fragment_order_earning_details_status_info_view, "field 'statusInfoView'", PrireRioStatusInfoView.class);
  }

  @Override
  public void unbind() {
    VeldeNorDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are nulled after the target reference is cleared, so the fragment keeps no
    // references to these views once unbind returns.
    this.target = null;

    target.toolbar = null;
    target.addressDetailsView = null;
    target.settlementDetailsView = null;
    target.breakupDetailsView = null;
    target.statusInfoView = null;
  }
}
