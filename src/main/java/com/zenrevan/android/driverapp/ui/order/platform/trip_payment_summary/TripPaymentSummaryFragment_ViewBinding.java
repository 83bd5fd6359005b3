/*
 * Binds the payment summary screen's nine view fields and wires the header info icon and the
 * fetch-failed contact support button to onInfoIconClick and onContactSupportClick. The base
 * fragment binding is built first with the same target and source, so its bindings exist before
 * these. unbind clears this class's fields and listeners and only then calls the base unbind,
 * reversing the order of construction.
 */
package com.zenrevan.android.driverapp.ui.order.platform.trip_payment_summary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.BaseFragment_ViewBinding;
import com.zenrevan.android.driverapp.ui.order.platform.trip_details.TripDetailsLayout;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class TripPaymentSummaryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TripPaymentSummaryFragment target;

  /**
   * Kept so unbind can remove the click listener; neither click view is a field on the fragment.
   */
  private View infoIconView;

  private View contactSupportButtonView;

  public TripPaymentSummaryFragment_ViewBinding(final TripPaymentSummaryFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.payment_summary_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.fareDetailsContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_summary_fare_details_content_recyclerview, "field 'fareDetailsContentRecyclerView'", RecyclerView.class);
    target.actionButtonTextView = Utils.findRequiredViewAsType(source, R.id.payment_summary_action_button_textview, "field 'actionButtonTextView'", BoldTextView.class);
    target.tripDetailsLayout = Utils.findRequiredViewAsType(source, R.id.payment_summary_trip_details_drawer_layout, "field 'tripDetailsLayout'", TripDetailsLayout.class);
    target.paymentDetailsContainerLayout = Utils.findRequiredViewAsType(source, R.id.payment_summary_payment_split_details_readable_text_layout, "field 'paymentDetailsContainerLayout'", LinearLayout.class);
    target.hybridExplanationTextView = Utils.findRequiredViewAsType(source, R.id.payment_summary_payment_split_details_hybrid_explanation_text, "field 'hybridExplanationTextView'", BoldTextView.class);
    target.cashCollectibleAmountTextView = Utils.findRequiredViewAsType(source, R.id.payment_summary_payment_split_details_cash_to_collect_text, "field 'cashCollectibleAmountTextView'", BoldTextView.class);
    target.inclusionsView = Utils.findRequiredViewAsType(source, R.id.payment_summary_inclusions_view, "field 'inclusionsView'", TripPaymentSummaryInclusionsView.class);
    target.contactCustomerCareLayout = Utils.findRequiredViewAsType(source, R.id.partial_error_fare_details_fetch_failed_root_layout, "field 'contactCustomerCareLayout'", LinearLayout.class);
    // Found without a type because it is used only as a click source.
    view = Utils.findRequiredView(source, R.id.payment_summary_header_info_icon_layout, "method 'onInfoIconClick'");
    infoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run the
        // handler twice.
        target.onInfoIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.partial_error_fare_details_fetch_failed_contact_support_button, "method 'onContactSupportClick'");
    contactSupportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the fragment can attach it to the analytics click
        // event.
        target.onContactSupportClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TripPaymentSummaryFragment target = this.target;
    // A second unbind throws here, before it touches anything, because the first one cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.fareDetailsContentRecyclerView = null;
    target.actionButtonTextView = null;
    target.tripDetailsLayout = null;
    target.paymentDetailsContainerLayout = null;
    target.hybridExplanationTextView = null;
    target.cashCollectibleAmountTextView = null;
    target.inclusionsView = null;
    target.contactCustomerCareLayout = null;

    // Detaching the listeners removes the anonymous classes' hold on the fragment.
    infoIconView.setOnClickListener(null);
    infoIconView = null;
    contactSupportButtonView.setOnClickListener(null);
    contactSupportButtonView = null;

    // Called last, so the base binding is cleared after this subclass's fields, mirroring
    // construction.
    super.unbind();
  }
}
