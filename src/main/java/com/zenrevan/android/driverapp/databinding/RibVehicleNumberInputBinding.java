package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView;

/**
 * View binding for R.layout.rib_vehicle_number_input.
 */
public final class RibVehicleNumberInputBinding implements ViewBinding {
  @NonNull
  private final VehicleNumberInputView rootView;

  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final CustomTextInputLayout inputLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView waitMessageTxt;

  private RibVehicleNumberInputBinding(@NonNull VehicleNumberInputView rootView,
      @NonNull TextView proceedButton, @NonNull CustomTextInputLayout inputLayout, @NonNull TextView submitText,
      @NonNull TextView titleText, @NonNull TextView waitMessageTxt) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.inputLayout = inputLayout;
    this.submitText = submitText;
    this.titleText = titleText;
    this.waitMessageTxt = waitMessageTxt;
  }

  @Override
  @NonNull
  public VehicleNumberInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibVehicleNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibVehicleNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_vehicle_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibVehicleNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.proceedButton;
      TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.input_layout;
      CustomTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.waitMessageTxt;
      TextView waitMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitMessageTxt == null) {
        break missingId;
      }

      return new RibVehicleNumberInputBinding((VehicleNumberInputView) rootView, proceedButton,
          inputLayout, submitText, titleText, waitMessageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
