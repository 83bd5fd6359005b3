/*
 * ButterKnife binder for UserDetailsInputFragment that looks up the name, ownership and city
 * views, attaches debounced click listeners for ownership, city and proceed, and reverses all of
 * it in unbind. Every lookup is required, so a layout missing any of these ids throws at bind
 * time, naming the field or method. The ownership and city views are both fields and click
 * targets, so a single lookup serves each.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.CustomDropDownChoiceTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;

public class UserDetailsInputFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which null marks the binding as spent.
   */
  private UserDetailsInputFragment target;

  private View vehicleOwnershipLayoutView;

  private View cityLayoutView;

  /**
   * The proceed view has no field in the fragment. It is kept here only to detach its listener.
   */
  private View proceedView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public UserDetailsInputFragment_ViewBinding(final UserDetailsInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.fragment_user_details_input_name_layout, "field 'nameInputLayout'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_details_input_vehicle_ownership_layout, "field 'vehicleOwnershipLayout' and method 'onVehicleOwnershipLayoutClick'");
    target.vehicleOwnershipLayout = Utils.castView(view, R.id.fragment_user_details_input_vehicle_ownership_layout, "field 'vehicleOwnershipLayout'", CustomDropDownChoiceTextView.class);
    vehicleOwnershipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleOwnershipLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_user_details_input_city_layout, "field 'cityLayout' and method 'onCityLayoutClick'");
    target.cityLayout = Utils.castView(view, R.id.fragment_user_details_input_city_layout, "field 'cityLayout'", CustomDropDownChoiceTextView.class);
    cityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_user_details_input_proceed_textview, "method 'onProceedClick'");
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the fragment can record it in Analytics.
        target.onProceedClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailsInputFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInputLayout = null;
    target.vehicleOwnershipLayout = null;
    target.cityLayout = null;

    // Listeners are removed after the fields are cleared, releasing the listeners' hold on the
    // fragment.
    vehicleOwnershipLayoutView.setOnClickListener(null);
    vehicleOwnershipLayoutView = null;
    cityLayoutView.setOnClickListener(null);
    cityLayoutView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
