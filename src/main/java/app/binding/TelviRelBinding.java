/*
 * Wraps a TelviRelView root with no bound children, so bind has only the root to check and cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView;

import androidx.viewbinding.ViewBinding;

public final class TelviRelBinding implements ViewBinding {
  @NonNull
  private final TelviRelView rootView;

  private TelviRelBinding(@NonNull TelviRelView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TelviRelView getRoot() {
    return rootView;
  }

  @NonNull
  public static TelviRelBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TelviRelView.
    return new TelviRelBinding((TelviRelView) rootView);
  }
}
