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
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView;

/**
 * View binding for R.layout.rib_signature.
 */
public final class RibSignatureBinding implements ViewBinding {
  @NonNull
  private final SignatureView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView signHereText;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final com.zenrevan.android.driverapp.ui.signature.SignatureView signatureInputLyt;

  private RibSignatureBinding(@NonNull SignatureView rootView, @NonNull TextView titleText,
      @NonNull TextView signHereText, @NonNull TextView resetBtn, @NonNull TextView submitBtn,
      @NonNull com.zenrevan.android.driverapp.ui.signature.SignatureView signatureInputLyt) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.signHereText = signHereText;
    this.resetBtn = resetBtn;
    this.submitBtn = submitBtn;
    this.signatureInputLyt = signatureInputLyt;
  }

  @Override
  @NonNull
  public SignatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibSignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.signHereText;
      TextView signHereText = ViewBindings.findChildViewById(rootView, id);
      if (signHereText == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.signatureInputLyt;
      com.zenrevan.android.driverapp.ui.signature.SignatureView signatureInputLyt = ViewBindings.findChildViewById(rootView, id);
      if (signatureInputLyt == null) {
        break missingId;
      }

      return new RibSignatureBinding((SignatureView) rootView, titleText, signHereText, resetBtn,
          submitBtn, signatureInputLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
