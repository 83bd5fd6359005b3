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
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView;

/**
 * View binding for R.layout.rib_partial_wallet_balance_low_warning.
 */
public final class RibPartialWalletBalanceLowWarningBinding implements ViewBinding {
  @NonNull
  private final QuariVanWarningView rootView;

  @NonNull
  public final TextView partialWalletBalanceLowWarningTitle;

  @NonNull
  public final TextView partialWalletBalanceLowWarningMessage;

  @NonNull
  public final TextView partialWalletBalanceLowWarningRechargeTextview;

  private RibPartialWalletBalanceLowWarningBinding(@NonNull QuariVanWarningView rootView,
      @NonNull TextView partialWalletBalanceLowWarningTitle,
      @NonNull TextView partialWalletBalanceLowWarningMessage,
      @NonNull TextView partialWalletBalanceLowWarningRechargeTextview) {
    this.rootView = rootView;
    this.partialWalletBalanceLowWarningTitle = partialWalletBalanceLowWarningTitle;
    this.partialWalletBalanceLowWarningMessage = partialWalletBalanceLowWarningMessage;
    this.partialWalletBalanceLowWarningRechargeTextview = partialWalletBalanceLowWarningRechargeTextview;
  }

  @Override
  @NonNull
  public QuariVanWarningView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPartialWalletBalanceLowWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPartialWalletBalanceLowWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_partial_wallet_balance_low_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPartialWalletBalanceLowWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partialWalletBalanceLowWarningTitle;
      TextView partialWalletBalanceLowWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialWalletBalanceLowWarningTitle == null) {
        break missingId;
      }

      id = R.id.partialWalletBalanceLowWarningMessage;
      TextView partialWalletBalanceLowWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (partialWalletBalanceLowWarningMessage == null) {
        break missingId;
      }

      id = R.id.partial_wallet_balance_low_warning_recharge_textview;
      TextView partialWalletBalanceLowWarningRechargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (partialWalletBalanceLowWarningRechargeTextview == null) {
        break missingId;
      }

      return new RibPartialWalletBalanceLowWarningBinding((QuariVanWarningView) rootView,
          partialWalletBalanceLowWarningTitle, partialWalletBalanceLowWarningMessage,
          partialWalletBalanceLowWarningRechargeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
