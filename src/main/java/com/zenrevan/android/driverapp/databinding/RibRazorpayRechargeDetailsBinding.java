package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_razorpay_recharge_details.
 */
public final class RibRazorpayRechargeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView transactionDetails;

  @NonNull
  public final TextView labelRecharge;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView labelMoneyAdded;

  @NonNull
  public final TextView amount;

  @NonNull
  public final FrameLayout paymentDetailsLayout;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final View whiteToolbar;

  private RibRazorpayRechargeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView time, @NonNull TextView transactionDetails, @NonNull TextView labelRecharge,
      @NonNull TextView status, @NonNull TextView labelMoneyAdded, @NonNull TextView amount,
      @NonNull FrameLayout paymentDetailsLayout, @NonNull TextView labelPaymentMethod,
      @NonNull TextView paymentMethod, @NonNull View whiteToolbar) {
    this.rootView = rootView;
    this.time = time;
    this.transactionDetails = transactionDetails;
    this.labelRecharge = labelRecharge;
    this.status = status;
    this.labelMoneyAdded = labelMoneyAdded;
    this.amount = amount;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.labelPaymentMethod = labelPaymentMethod;
    this.paymentMethod = paymentMethod;
    this.whiteToolbar = whiteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibRazorpayRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibRazorpayRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_razorpay_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibRazorpayRechargeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transactionDetails;
      TextView transactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetails == null) {
        break missingId;
      }

      id = R.id.labelRecharge;
      TextView labelRecharge = ViewBindings.findChildViewById(rootView, id);
      if (labelRecharge == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.labelMoneyAdded;
      TextView labelMoneyAdded = ViewBindings.findChildViewById(rootView, id);
      if (labelMoneyAdded == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.paymentDetailsLayout;
      FrameLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.labelPaymentMethod;
      TextView labelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.whiteToolbar;
      View whiteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (whiteToolbar == null) {
        break missingId;
      }

      return new RibRazorpayRechargeDetailsBinding((ConstraintLayout) rootView, time,
          transactionDetails, labelRecharge, status, labelMoneyAdded, amount, paymentDetailsLayout,
          labelPaymentMethod, paymentMethod, whiteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
