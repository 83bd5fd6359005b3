package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_calno_rio_content.
 */
public final class RibCalnoRioContentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final android.widget.EditText otpET;

  @NonNull
  public final TextView resendOtpBtn;

  @NonNull
  public final TextView resendWaitMsgTxt;

  @NonNull
  public final TextView callCustomerSupportBtn;

  @NonNull
  public final TextView verifyBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  private RibCalnoRioContentBinding(@NonNull DrawerLayout rootView, @NonNull TextView titleTxt,
      @NonNull TextView errorMsgTxt, @NonNull android.widget.EditText otpET, @NonNull TextView resendOtpBtn,
      @NonNull TextView resendWaitMsgTxt, @NonNull TextView callCustomerSupportBtn,
      @NonNull TextView verifyBtn, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.errorMsgTxt = errorMsgTxt;
    this.otpET = otpET;
    this.resendOtpBtn = resendOtpBtn;
    this.resendWaitMsgTxt = resendWaitMsgTxt;
    this.callCustomerSupportBtn = callCustomerSupportBtn;
    this.verifyBtn = verifyBtn;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCalnoRioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCalnoRioContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_calno_rio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCalnoRioContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.errorMsgTxt;
      TextView errorMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTxt == null) {
        break missingId;
      }

      id = R.id.otpET;
      android.widget.EditText otpET = ViewBindings.findChildViewById(rootView, id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.resendOtpBtn;
      TextView resendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpBtn == null) {
        break missingId;
      }

      id = R.id.resendWaitMsgTxt;
      TextView resendWaitMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendWaitMsgTxt == null) {
        break missingId;
      }

      id = R.id.callCustomerSupportBtn;
      TextView callCustomerSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerSupportBtn == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      return new RibCalnoRioContentBinding((DrawerLayout) rootView, titleTxt, errorMsgTxt, otpET,
          resendOtpBtn, resendWaitMsgTxt, callCustomerSupportBtn, verifyBtn, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
