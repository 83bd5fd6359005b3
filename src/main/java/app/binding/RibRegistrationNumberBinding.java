package app.binding;

import android.widget.CheckBox;
import com.zenrevan.android.driverapp.ui.widget.MobileInputView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationView;

/**
 * View binding for R.layout.rib_registration_number.
 */
public final class RibRegistrationNumberBinding implements ViewBinding {
  @NonNull
  private final RegistrationView rootView;

  @NonNull
  public final MobileInputView mobileInput;

  @NonNull
  public final TextView ribLoginNumberInputLoginButton;

  @NonNull
  public final CheckBox tncPrivacyCheckbox;

  @NonNull
  public final CheckBox tdsCheckbox;

  @NonNull
  public final FrameLayout changeCountryLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView boldTextTwo;

  @NonNull
  public final TextView boldTextOne;

  @NonNull
  public final FrameLayout tdsCheckboxLayout;

  @NonNull
  public final TextView tncPrivacyErrorTextview;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final FrameLayout containerRegistration;

  private RibRegistrationNumberBinding(@NonNull RegistrationView rootView,
      @NonNull MobileInputView mobileInput, @NonNull TextView ribLoginNumberInputLoginButton,
      @NonNull CheckBox tncPrivacyCheckbox, @NonNull CheckBox tdsCheckbox,
      @NonNull FrameLayout changeCountryLayout, @NonNull ImageView imageOne,
      @NonNull TextView boldTextTwo, @NonNull TextView boldTextOne,
      @NonNull FrameLayout tdsCheckboxLayout, @NonNull TextView tncPrivacyErrorTextview,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull FrameLayout containerRegistration) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
    this.ribLoginNumberInputLoginButton = ribLoginNumberInputLoginButton;
    this.tncPrivacyCheckbox = tncPrivacyCheckbox;
    this.tdsCheckbox = tdsCheckbox;
    this.changeCountryLayout = changeCountryLayout;
    this.imageOne = imageOne;
    this.boldTextTwo = boldTextTwo;
    this.boldTextOne = boldTextOne;
    this.tdsCheckboxLayout = tdsCheckboxLayout;
    this.tncPrivacyErrorTextview = tncPrivacyErrorTextview;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.containerRegistration = containerRegistration;
  }

  @Override
  @NonNull
  public RegistrationView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_registration_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibRegistrationNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mobile_input;
      MobileInputView mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.ribLoginNumberInputLoginButton;
      TextView ribLoginNumberInputLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (ribLoginNumberInputLoginButton == null) {
        break missingId;
      }

      id = R.id.tncPrivacyCheckbox;
      CheckBox tncPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tncPrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.tdsCheckbox;
      CheckBox tdsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tdsCheckbox == null) {
        break missingId;
      }

      id = R.id.changeCountryLayout;
      FrameLayout changeCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCountryLayout == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.bold_text_two;
      TextView boldTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (boldTextTwo == null) {
        break missingId;
      }

      id = R.id.bold_text_one;
      TextView boldTextOne = ViewBindings.findChildViewById(rootView, id);
      if (boldTextOne == null) {
        break missingId;
      }

      id = R.id.tdsCheckboxLayout;
      FrameLayout tdsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tdsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.tncPrivacyErrorTextview;
      TextView tncPrivacyErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (tncPrivacyErrorTextview == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.container_registration;
      FrameLayout containerRegistration = ViewBindings.findChildViewById(rootView, id);
      if (containerRegistration == null) {
        break missingId;
      }

      return new RibRegistrationNumberBinding((RegistrationView) rootView, mobileInput,
          ribLoginNumberInputLoginButton, tncPrivacyCheckbox, tdsCheckbox, changeCountryLayout,
          imageOne, boldTextTwo, boldTextOne, tdsCheckboxLayout, tncPrivacyErrorTextview, textOne, textTwo, containerRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
