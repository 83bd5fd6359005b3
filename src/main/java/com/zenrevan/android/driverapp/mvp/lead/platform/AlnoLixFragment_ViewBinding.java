/*
 * Connects a fragment's inflated views to its fields and click handlers, and undoes both in
 * unbind. The constructor finds each view by id under source and casts the two drop-down choices
 * and two input layouts to their widget types. It keeps the four clickable views in private fields
 * so that unbind can remove their listeners later. Unbind may run once per binding; a second call
 * throws.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.CustomDropDownChoiceTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;

public class AlnoLixFragment_ViewBinding implements Unbinder {
  private AlnoLixFragment target;

  /**
   * Clickable views are held here, not only on the target, because the register button and back
   * icon have no target field but still need their listeners cleared.
   */
  private View registerButtonView;

  private View vehicleDriverChoiceView;

  private View vehicleTypeView;

  private View backIconView;

  public AlnoLixFragment_ViewBinding(final AlnoLixFragment target,
      View source) {
    this.target = target;

    View view;
    target.driverMobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_details_driver_mobile_number_layout, "field 'driverMobileNumberLayout'", CustomTextInputLayout.class);
    // This view is both a field and a click source, so it is found once and then cast. The
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.fragment_vehicle_details_vehicle_driver_choice_layout, "field 'vehicleDriverChoiceLayout' and method 'onVehicleDriverChoiceClick'");
    target.vehicleDriverChoiceLayout = Utils.castView(view, R.id.fragment_vehicle_details_vehicle_driver_choice_layout, "field 'vehicleDriverChoiceLayout'", CustomDropDownChoiceTextView.class);
    vehicleDriverChoiceView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleDriverChoiceClick();
      }
    });
    target.vehicleNumberLayout = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_details_vehicle_number_layout, "field 'vehicleNumberLayout'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_vehicle_details_vehicle_type_layout, "field 'vehicleTypeLayout' and method 'onVehicleTypeLayoutClick'");
    target.vehicleTypeLayout = Utils.castView(view, R.id.fragment_vehicle_details_vehicle_type_layout, "field 'vehicleTypeLayout'", CustomDropDownChoiceTextView.class);
    vehicleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleTypeLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_vehicle_details_register_button, "method 'onRegisterButtonClick'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only the register handler receives the clicked view; the other three handlers take no
        // argument.
        target.onRegisterButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_vehicle_details_input_back_icon, "method 'onBackButtonClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlnoLixFragment target = this.target;
    // Reading and nulling target before any clearing marks the binding as used, so a repeated
    // unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverMobileNumberLayout = null;
    target.vehicleDriverChoiceLayout = null;
    target.vehicleNumberLayout = null;
    target.vehicleTypeLayout = null;

    vehicleDriverChoiceView.setOnClickListener(null);
    vehicleDriverChoiceView = null;
    vehicleTypeView.setOnClickListener(null);
    vehicleTypeView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
