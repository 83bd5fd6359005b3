package app.binding;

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
  public final TextView mobileInput;

  @NonNull
  public final TextView ribLoginNumberInputLoginButton;

  @NonNull
  public final View tncPrivacyCheckbox;

  @NonNull
  public final View tdsCheckbox;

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

  private RibRegistrationNumberBinding(@NonNull RegistrationView rootView,
      @NonNull TextView mobileInput, @NonNull TextView ribLoginNumberInputLoginButton,
      @NonNull View tncPrivacyCheckbox, @NonNull View tdsCheckbox,
      @NonNull FrameLayout changeCountryLayout, @NonNull ImageView imageOne,
      @NonNull TextView boldTextTwo, @NonNull TextView boldTextOne,
      @NonNull FrameLayout tdsCheckboxLayout, @NonNull TextView tncPrivacyErrorTextview) {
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
      TextView mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.ribLoginNumberInputLoginButton;
      TextView ribLoginNumberInputLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (ribLoginNumberInputLoginButton == null) {
        break missingId;
      }

      id = R.id.tncPrivacyCheckbox;
      View tncPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tncPrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.tdsCheckbox;
      View tdsCheckbox = ViewBindings.findChildViewById(rootView, id);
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

      return new RibRegistrationNumberBinding((RegistrationView) rootView, mobileInput,
          ribLoginNumberInputLoginButton, tncPrivacyCheckbox, tdsCheckbox, changeCountryLayout,
          imageOne, boldTextTwo, boldTextOne, tdsCheckboxLayout, tncPrivacyErrorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
