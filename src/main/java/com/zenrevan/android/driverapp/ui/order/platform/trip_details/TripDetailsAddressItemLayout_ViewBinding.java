/*
 * Binds the six views of a trip-details address row to the row's fields from a source view, and
 * clears them again on unbind. Each lookup goes through ButterKnife's required-view helpers, so a
 * missing id or a view of the wrong type fails here, with the quoted field name in the message.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TripDetailsAddressItemLayout_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields, and set to null once unbind has run.
   */
  private TripDetailsAddressItemLayout target;

  public TripDetailsAddressItemLayout_ViewBinding(TripDetailsAddressItemLayout target,
      View source) {
    this.target = target;

    target.leftIconView = Utils.findRequiredViewAsType(source, R.id.order_trip_details_address_layout_left_icon_view, "field 'leftIconView'", RegularTextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.order_trip_details_address_layout_address_textview, "field 'addressTextView'", RegularTextView.class);
    target.arrowIconImageView = Utils.findRequiredViewAsType(source, R.id.customer_source_address_arrow_icon_imageview, "field 'arrowIconImageView'", ImageView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.order_trip_details_address_layout_bottom_divider, "field 'bottomDivider'");
    target.topDashView = Utils.findRequiredView(source, R.id.order_trip_details_address_layout_left_icon_top_dash, "field 'topDashView'");
    target.bottomDashView = Utils.findRequiredView(source, R.id.order_trip_details_address_layout_left_icon_bottom_dash, "field 'bottomDashView'");
  }

  @Override
  public void unbind() {
    TripDetailsAddressItemLayout target = this.target;
    // A second unbind call ends here and throws, rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconView = null;
    target.addressTextView = null;
    target.arrowIconImageView = null;
    target.bottomDivider = null;
    target.topDashView = null;
    target.bottomDashView = null;
  }
}
