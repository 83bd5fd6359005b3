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
 * View binding for R.layout.rib_wallet_recharge_success.
 */
public final class RibWalletRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentAddMoneyResultIconImageview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  private RibWalletRechargeSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentAddMoneyResultIconImageview, @NonNull TextView titleText,
      @NonNull TextView balanceText, @NonNull TextView valueText, @NonNull TextView statusText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.fragmentAddMoneyResultIconImageview = fragmentAddMoneyResultIconImageview;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_wallet_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWalletRechargeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_add_money_result_icon_imageview;
      ImageView fragmentAddMoneyResultIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMoneyResultIconImageview == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new RibWalletRechargeSuccessBinding((FrameLayout) rootView,
          fragmentAddMoneyResultIconImageview, titleText, balanceText, valueText, statusText,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
