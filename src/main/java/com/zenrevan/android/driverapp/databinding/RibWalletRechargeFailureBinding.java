package com.zenrevan.android.driverapp.databinding;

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

/**
 * View binding for R.layout.rib_wallet_recharge_failure.
 */
public final class RibWalletRechargeFailureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentAddMoneyResultIconImageview;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView boldTextView2;

  @NonNull
  public final TextView regularTextView4;

  @NonNull
  public final TextView regularTextView3;

  @NonNull
  public final TextView regularTextView6;

  private RibWalletRechargeFailureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentAddMoneyResultIconImageview, @NonNull TextView titleTextView,
      @NonNull TextView boldTextView2, @NonNull TextView regularTextView4,
      @NonNull TextView regularTextView3, @NonNull TextView regularTextView6) {
    this.rootView = rootView;
    this.fragmentAddMoneyResultIconImageview = fragmentAddMoneyResultIconImageview;
    this.titleTextView = titleTextView;
    this.boldTextView2 = boldTextView2;
    this.regularTextView4 = regularTextView4;
    this.regularTextView3 = regularTextView3;
    this.regularTextView6 = regularTextView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWalletRechargeFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWalletRechargeFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_wallet_recharge_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWalletRechargeFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_add_money_result_icon_imageview;
      ImageView fragmentAddMoneyResultIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMoneyResultIconImageview == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.boldTextView2;
      TextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = R.id.regularTextView4;
      TextView regularTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView4 == null) {
        break missingId;
      }

      id = R.id.regularTextView3;
      TextView regularTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView3 == null) {
        break missingId;
      }

      id = R.id.regularTextView6;
      TextView regularTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (regularTextView6 == null) {
        break missingId;
      }

      return new RibWalletRechargeFailureBinding((FrameLayout) rootView,
          fragmentAddMoneyResultIconImageview, titleTextView, boldTextView2, regularTextView4,
          regularTextView3, regularTextView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
