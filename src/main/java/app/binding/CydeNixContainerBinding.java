/*
 * Wraps an already-inflated CydeNixContainerView as a ViewBinding that has no child views to look
 * up; bind only checks and casts the root, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView;

public final class CydeNixContainerBinding implements ViewBinding {
  @NonNull
  private final CydeNixContainerView rootView;

  private CydeNixContainerBinding(@NonNull CydeNixContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CydeNixContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CydeNixContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CydeNixContainerBinding((CydeNixContainerView) rootView);
  }
}
