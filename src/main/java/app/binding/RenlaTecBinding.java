/*
 * Wraps a RenlaTecView root with no bound children. bind rejects null and then casts, so a root of
 * another type fails with ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView;

public final class RenlaTecBinding implements ViewBinding {
  @NonNull
  private final RenlaTecView rootView;

  private RenlaTecBinding(@NonNull RenlaTecView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RenlaTecView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenlaTecBinding bind(@NonNull View rootView) {
    // This check is needed because casting null would succeed and leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RenlaTecBinding((RenlaTecView) rootView);
  }
}
