package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_update_bank_details.
 */
public final class RibUpdateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final EditText bankAccountEditText;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final TextView ifscLabel;

  @NonNull
  public final EditText ifscCodeEditText;

  @NonNull
  public final TextInputLayout ifscLayout;

  @NonNull
  public final TextView proceedButton;

  @NonNull
  public final TextView uploadBankDocLabel;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView tryUploadingDocLabel;

  private RibUpdateBankDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountNumberLabel, @NonNull EditText bankAccountEditText,
      @NonNull TextInputLayout accountNumberLayout, @NonNull TextView ifscLabel,
      @NonNull EditText ifscCodeEditText, @NonNull TextInputLayout ifscLayout,
      @NonNull TextView proceedButton, @NonNull TextView uploadBankDocLabel,
      @NonNull TextView orLabel, @NonNull TextView tryUploadingDocLabel) {
    this.rootView = rootView;
    this.accountNumberLabel = accountNumberLabel;
    this.bankAccountEditText = bankAccountEditText;
    this.accountNumberLayout = accountNumberLayout;
    this.ifscLabel = ifscLabel;
    this.ifscCodeEditText = ifscCodeEditText;
    this.ifscLayout = ifscLayout;
    this.proceedButton = proceedButton;
    this.uploadBankDocLabel = uploadBankDocLabel;
    this.orLabel = orLabel;
    this.tryUploadingDocLabel = tryUploadingDocLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_update_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibUpdateBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountNumberLabel;
      TextView accountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.bankAccountEditText;
      EditText bankAccountEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountEditText == null) {
        break missingId;
      }

      id = R.id.accountNumberLayout;
      TextInputLayout accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.ifscLabel;
      TextView ifscLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscLabel == null) {
        break missingId;
      }

      id = R.id.ifscCodeEditText;
      EditText ifscCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeEditText == null) {
        break missingId;
      }

      id = R.id.ifscLayout;
      TextInputLayout ifscLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifscLayout == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.uploadBankDocLabel;
      TextView uploadBankDocLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadBankDocLabel == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextView orLabel = ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.tryUploadingDocLabel;
      TextView tryUploadingDocLabel = ViewBindings.findChildViewById(rootView, id);
      if (tryUploadingDocLabel == null) {
        break missingId;
      }

      return new RibUpdateBankDetailsBinding((FrameLayout) rootView, accountNumberLabel,
          bankAccountEditText, accountNumberLayout, ifscLabel, ifscCodeEditText, ifscLayout,
          proceedButton, uploadBankDocLabel, orLabel, tryUploadingDocLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
