/*
 * Wraps a WalletCardContainerView root as a binding without child lookups. bind rejects null with
 * a NullPointerException naming rootView and casts the root, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView;

/**
 * ViewBinding for the wallet card container view.
 */
public final class WalletCardContainerViewBinding implements ViewBinding {
  @NonNull
  private final WalletCardContainerView rootView;

  private WalletCardContainerViewBinding(@NonNull WalletCardContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WalletCardContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardContainerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another class throws ClassCastException here.
    return new WalletCardContainerViewBinding((WalletCardContainerView) rootView);
  }
}
