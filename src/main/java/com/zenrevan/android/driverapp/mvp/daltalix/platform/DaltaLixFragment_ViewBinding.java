/*
 * Wires the onboarding fragment's views into DaltaLixFragment's fields and sends two clicks to its
 * handlers, and unbind undoes that. The constructor finds each view under source, stores it on the
 * target and keeps its own reference to each clicked view. That reference lets unbind detach the
 * listeners after the target's fields are already nulled. Each instance can be unbound only once.
 */
package com.zenrevan.android.driverapp.mvp.daltalix.platform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class DaltaLixFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also serves as the flag that refuses a second call.
   */
  private DaltaLixFragment target;

  private View attachVehicleButtonView;

  private View helpLayoutView;

  public DaltaLixFragment_ViewBinding(final DaltaLixFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, when the id is absent from source or the view has
    // another type, so a layout change surfaces at bind time.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.owner_onboarding_fragment_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.hiPartnerTextView = Utils.findRequiredViewAsType(source, R.id.owner_onboarding_fragment_hi_partner_textview, "field 'hiPartnerTextView'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.owner_onboarding_fragment_attach_vehicle_button, "field 'attachVehicleButton' and method 'onAttachVehicleButtonClick'");
    target.attachVehicleButton = Utils.castView(view, R.id.owner_onboarding_fragment_attach_vehicle_button, "field 'attachVehicleButton'", CardView.class);
    attachVehicleButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachVehicleButtonClick(clickedView);
      }
    });
    // The help layout is bound only for its click; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.owner_onboarding_fragment_help_layout, "method 'onHelpButtonClick'");
    helpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DaltaLixFragment target = this.target;
    // A second unbind fails here instead of reaching setOnClickListener on the view references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.hiPartnerTextView = null;
    target.attachVehicleButton = null;

    attachVehicleButtonView.setOnClickListener(null);
    attachVehicleButtonView = null;
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
  }
}
