package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_calno_rio.
 */
public final class RibCalnoRioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View contentLyt;

  @NonNull
  public final View rootLyt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView wrongOtpMessageTxt;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final android.widget.EditText enterOtpET;

  private RibCalnoRioBinding(@NonNull CoordinatorLayout rootView, @NonNull View contentLyt,
      @NonNull View rootLyt, @NonNull TextView titleTxt, @NonNull TextView wrongOtpMessageTxt,
      @NonNull TextView cancelBtn, @NonNull TextView submitBtn, @NonNull android.widget.EditText enterOtpET) {
    this.rootView = rootView;
    this.contentLyt = contentLyt;
    this.rootLyt = rootLyt;
    this.titleTxt = titleTxt;
    this.wrongOtpMessageTxt = wrongOtpMessageTxt;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.enterOtpET = enterOtpET;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCalnoRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCalnoRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_calno_rio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCalnoRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLyt;
      View contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = R.id.rootLyt;
      View rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.wrongOtpMessageTxt;
      TextView wrongOtpMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (wrongOtpMessageTxt == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.enterOtpET;
      android.widget.EditText enterOtpET = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpET == null) {
        break missingId;
      }

      return new RibCalnoRioBinding((CoordinatorLayout) rootView, contentLyt, rootLyt, titleTxt,
          wrongOtpMessageTxt, cancelBtn, submitBtn, enterOtpET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
