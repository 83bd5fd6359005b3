package app.binding;

import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView;

/**
 * View binding for R.layout.rib_otp.
 */
public final class RibOtpBinding implements ViewBinding {
  @NonNull
  private final OtpView rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView ribOtpChangeTextview;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CustomTextInputLayout ribOtpEnterOtpTil;

  @NonNull
  public final TextView ribOtpVerifyTextview;

  @NonNull
  public final TextView ribOtpResendOtpTextview;

  private RibOtpBinding(@NonNull OtpView rootView, @NonNull TextView hintText,
      @NonNull TextView ribOtpChangeTextview, @NonNull TextView descriptionText,
      @NonNull TextView footerText, @NonNull CustomTextInputLayout ribOtpEnterOtpTil,
      @NonNull TextView ribOtpVerifyTextview, @NonNull TextView ribOtpResendOtpTextview) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.ribOtpChangeTextview = ribOtpChangeTextview;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.ribOtpEnterOtpTil = ribOtpEnterOtpTil;
    this.ribOtpVerifyTextview = ribOtpVerifyTextview;
    this.ribOtpResendOtpTextview = ribOtpResendOtpTextview;
  }

  @Override
  @NonNull
  public OtpView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ribOtpChangeTextview;
      TextView ribOtpChangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (ribOtpChangeTextview == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.ribOtpEnterOtpTil;
      CustomTextInputLayout ribOtpEnterOtpTil = ViewBindings.findChildViewById(rootView, id);
      if (ribOtpEnterOtpTil == null) {
        break missingId;
      }

      id = R.id.ribOtpVerifyTextview;
      TextView ribOtpVerifyTextview = ViewBindings.findChildViewById(rootView, id);
      if (ribOtpVerifyTextview == null) {
        break missingId;
      }

      id = R.id.ribOtpResendOtpTextview;
      TextView ribOtpResendOtpTextview = ViewBindings.findChildViewById(rootView, id);
      if (ribOtpResendOtpTextview == null) {
        break missingId;
      }

      return new RibOtpBinding((OtpView) rootView, hintText, ribOtpChangeTextview, descriptionText,
          footerText, ribOtpEnterOtpTil, ribOtpVerifyTextview, ribOtpResendOtpTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
