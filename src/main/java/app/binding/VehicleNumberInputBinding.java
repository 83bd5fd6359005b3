/*
 * Exposes the six required children of an existing VehicleNumberInputView as typed fields. bind
 * looks each one up by id below the root and keeps the current id so the failure path can name the
 * first missing view. Only after all six are found does it cast the root for the constructor.
 * getRoot returns that same root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Holds six required views of a VehicleNumberInputView. Three of its ids are shared with
 * AlnoLixBinding: those at 728, 740 and 758.
 */
public final class VehicleNumberInputBinding implements ViewBinding {
  private final VehicleNumberInputView rootView;

  public final RegularTextView titleText;

  public final AppCompatImageView icon;

  public final RegularTextView hintText;

  public final CustomTextInputLayout inputLayout;

  public final RegularTextView errorText;

  public final BoldTextView submitText;

  private VehicleNumberInputBinding(VehicleNumberInputView rootView,
      RegularTextView titleText, AppCompatImageView icon,
      RegularTextView hintText, CustomTextInputLayout inputLayout,
      RegularTextView errorText, BoldTextView submitText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.submitText = submitText;
  }

  @Override
  public VehicleNumberInputView getRoot() {
    return rootView;
  }

  public static VehicleNumberInputBinding bind(View rootView) {
    int id;
    missingId: {
      // AlnoLixBinding.bind also looks up this id, as its thirdLabel; both bindings expect a
      // RegularTextView for it.
      id = 2131362689;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363210;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // AlnoLixBinding.bind looks up the same id as its sixthLabel, also typed RegularTextView.
      id = 2131363684;
      RegularTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131364465;
      CustomTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // errorText is required like the others, so a layout without it fails bind here.
      id = 2131364560;
      RegularTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // AlnoLixBinding.bind looks up the same id as its headline, and both expect a BoldTextView.
      id = 2131364584;
      BoldTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to VehicleNumberInputView comes
      // last, so a wrong root class is reported only after every child was found.
      return new VehicleNumberInputBinding((VehicleNumberInputView) rootView, titleText, icon,
          hintText, inputLayout, errorText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
