/*
 * ButterKnife binder that fills ThankYouErrorFragment's view fields from a root view, wires the
 * two click handlers, and clears it all again in unbind. Each lookup is required, so a layout
 * missing an id throws IllegalStateException naming the field or method from the description
 * string. Clicks go through DebouncingOnClickListener, which drops repeat clicks that arrive in
 * quick succession.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ThankYouErrorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ThankYouErrorFragment target;

  private View contactSupportIconView;

  private View attachVehicleButtonView;

  public ThankYouErrorFragment_ViewBinding(ThankYouErrorFragment target, View source) {
    this.target = target;

    target.errorInfoTextView = Utils.findRequiredViewAsType(source, R.id.fragment_thank_you_error_info_textview, "field 'errorInfoTextView'", BoldTextView.class);
    target.partnerGreetingTextView = Utils.findRequiredViewAsType(source, R.id.fragment_thank_you_greeting_textview, "field 'partnerGreetingTextView'", BoldTextView.class);
    target.thanksTextView = Utils.findRequiredViewAsType(source, R.id.fragment_thank_you_error_thanks_textview, "field 'thanksTextView'", RegularTextView.class);
    View view;
    // One lookup serves both the field and its click handler, so this id is resolved only once.
    view = Utils.findRequiredView(source, R.id.fragment_thank_you_attach_vehicle_button, "field 'attachVehicleButton' and method 'onAttachVehicleButtonClick'");
    target.attachVehicleButton = Utils.castView(view, R.id.fragment_thank_you_attach_vehicle_button, "field 'attachVehicleButton'", BoldTextView.class);
    // Kept so unbind can remove the listener without going through the fragment.
    attachVehicleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachVehicleButtonClick(p0);
      }
    });
    target.contactSupportContainerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_thank_you_contact_support_container_layout, "field 'contactSupportContainerLayout'", LinearLayout.class);
    // The support icon has a handler but no field in the fragment, so this view is kept only to
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.fragment_thank_you_contact_support_icon, "method 'onContactSupportIconClick'");
    contactSupportIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactSupportIconClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThankYouErrorFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorInfoTextView = null;
    target.partnerGreetingTextView = null;
    target.thanksTextView = null;
    target.attachVehicleButton = null;
    target.contactSupportContainerLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by these
    // views.
    attachVehicleButtonView.setOnClickListener(null);
    attachVehicleButtonView = null;
    contactSupportIconView.setOnClickListener(null);
    contactSupportIconView = null;
  }
}
