package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_dalvo_nex.
 */
public final class RibDalvoNexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editBankDetails;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView value2Text;

  @NonNull
  public final View bankDetailsGroup;

  @NonNull
  public final View rootBankDetails;

  private RibDalvoNexBinding(@NonNull FrameLayout rootView, @NonNull TextView editBankDetails,
      @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull TextView value2Text, @NonNull View bankDetailsGroup,
      @NonNull View rootBankDetails) {
    this.rootView = rootView;
    this.editBankDetails = editBankDetails;
    this.footerText = footerText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.value2Text = value2Text;
    this.bankDetailsGroup = bankDetailsGroup;
    this.rootBankDetails = rootBankDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibDalvoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibDalvoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_dalvo_nex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibDalvoNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editBankDetails;
      TextView editBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (editBankDetails == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.value2Text;
      TextView value2Text = ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.bankDetailsGroup;
      View bankDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsGroup == null) {
        break missingId;
      }

      id = R.id.rootBankDetails;
      View rootBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (rootBankDetails == null) {
        break missingId;
      }

      return new RibDalvoNexBinding((FrameLayout) rootView, editBankDetails, footerText, labelText,
          titleText, hintText, value2Text, bankDetailsGroup, rootBankDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
