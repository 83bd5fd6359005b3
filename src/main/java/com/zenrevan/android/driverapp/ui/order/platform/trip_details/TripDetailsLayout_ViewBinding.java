/*
 * Binds the trip-details drawer's ten view fields and wires three click targets (customer mobile,
 * support card, close region) to the layout's handlers. Each click passes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat taps, before it reaches onCallCustomerClick,
 * onCallCustomerSupportClick or onCloseDrawerIconClick. unbind reverses all of it: it nulls the
 * fields on the layout and removes the three listeners.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class TripDetailsLayout_ViewBinding implements Unbinder {
  private TripDetailsLayout target;

  /**
   * The three click views are kept here so unbind can detach their listeners. Only the mobile view
   * is also a field on the target.
   */
  private View customerMobileView;

  private View customerSupportView;

  private View drawerCloseRegionView;

  public TripDetailsLayout_ViewBinding(final TripDetailsLayout target, View source) {
    this.target = target;

    View view;
    target.customerNameLayout = Utils.findRequiredViewAsType(source, R.id.customer_name_layout, "field 'customerNameLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.customer_name_textview, "field 'nameTextView'", RegularTextView.class);
    // The mobile view is both a field and a click target. It is found once without a type, cast to
    // BoldTextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.customer_mobile_textview, "field 'mobileTextView' and method 'onCallCustomerClick'");
    target.mobileTextView = Utils.castView(view, R.id.customer_mobile_textview, "field 'mobileTextView'", BoldTextView.class);
    customerMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallCustomerClick(v);
      }
    });
    target.vehicleContentLayout = Utils.findRequiredViewAsType(source, R.id.customer_vehicle_content_layout, "field 'vehicleContentLayout'", LinearLayout.class);
    target.vehicleTextView = Utils.findRequiredViewAsType(source, R.id.customer_vehicle_textview, "field 'vehicleTextView'", BoldTextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.customer_amount_textview, "field 'amountTextView'", RegularTextView.class);
    target.packageDetailsTextView = Utils.findRequiredViewAsType(source, R.id.customer_package_details_textview, "field 'packageDetailsTextView'", BoldTextView.class);
    target.packageDetailsLayout = Utils.findRequiredViewAsType(source, R.id.customer_package_details_layout, "field 'packageDetailsLayout'", LinearLayout.class);
    target.paymentModeIconImageView = Utils.findRequiredViewAsType(source, R.id.customer_payment_mode_icon_imageview, "field 'paymentModeIconImageView'", ImageView.class);
    target.customerAddressListContainer = Utils.findRequiredViewAsType(source, R.id.customer_address_list_container, "field 'customerAddressListContainer'", LinearLayout.class);
    // The support card and the close region have no backing field; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.customer_support_cardview, "method 'onCallCustomerSupportClick'");
    customerSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallCustomerSupportClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drawer_close_region_layout, "method 'onCloseDrawerIconClick'");
    drawerCloseRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onCloseDrawerIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    TripDetailsLayout target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerNameLayout = null;
    target.nameTextView = null;
    target.mobileTextView = null;
    target.vehicleContentLayout = null;
    target.vehicleTextView = null;
    target.amountTextView = null;
    target.packageDetailsTextView = null;
    target.packageDetailsLayout = null;
    target.paymentModeIconImageView = null;
    target.customerAddressListContainer = null;

    // Removing the listeners drops the anonymous classes' references to the layout, so the views
    // no longer keep it reachable through their click handlers.
    customerMobileView.setOnClickListener(null);
    customerMobileView = null;
    customerSupportView.setOnClickListener(null);
    customerSupportView = null;
    drawerCloseRegionView.setOnClickListener(null);
    drawerCloseRegionView = null;
  }
}
