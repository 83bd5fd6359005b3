/*
 * Wraps a ZaldeLioView root as a binding with no child views: bind checks for null and casts, then
 * stores the root that getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView;

public final class ZaldeLioViewBinding implements ViewBinding {
  @NonNull
  private final ZaldeLioView rootView;

  private ZaldeLioViewBinding(@NonNull ZaldeLioView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZaldeLioView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaldeLioViewBinding bind(@NonNull View rootView) {
    // On null this throws a NullPointerException naming rootView; a non-null root of another class
    // fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZaldeLioViewBinding((ZaldeLioView) rootView);
  }
}
