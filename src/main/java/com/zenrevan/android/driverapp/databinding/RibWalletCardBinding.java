package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView;

/**
 * View binding for R.layout.rib_wallet_card.
 */
public final class RibWalletCardBinding implements ViewBinding {
  @NonNull
  private final WalletCardView rootView;

  @NonNull
  public final TextView walletWithdrawBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout linearContainer;

  private RibWalletCardBinding(@NonNull WalletCardView rootView, @NonNull TextView walletWithdrawBtn,
      @NonNull TextView titleText, @NonNull TextView balanceText,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.walletWithdrawBtn = walletWithdrawBtn;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public WalletCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWalletCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.walletWithdrawBtn;
      TextView walletWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (walletWithdrawBtn == null) {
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

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      return new RibWalletCardBinding((WalletCardView) rootView, walletWithdrawBtn, titleText,
          balanceText, linearContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
