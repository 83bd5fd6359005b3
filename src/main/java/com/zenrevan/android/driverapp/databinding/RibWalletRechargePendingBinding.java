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
 * View binding for R.layout.rib_wallet_recharge_pending.
 */
public final class RibWalletRechargePendingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentAddMoneyResultIconImageview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footnoteText;

  private RibWalletRechargePendingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentAddMoneyResultIconImageview, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull TextView messageText, @NonNull TextView footnoteText) {
    this.rootView = rootView;
    this.fragmentAddMoneyResultIconImageview = fragmentAddMoneyResultIconImageview;
    this.titleText = titleText;
    this.amountText = amountText;
    this.messageText = messageText;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWalletRechargePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWalletRechargePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_wallet_recharge_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWalletRechargePendingBinding bind(@NonNull View rootView) {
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

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      return new RibWalletRechargePendingBinding((FrameLayout) rootView,
          fragmentAddMoneyResultIconImageview, titleText, amountText, messageText, footnoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
