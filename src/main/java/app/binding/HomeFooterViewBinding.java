/*
 * Wraps an existing HomeFooterView as a binding with no child lookups: bind checks the root for
 * null and casts it, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterView;

public final class HomeFooterViewBinding implements ViewBinding {
  @NonNull
  private final HomeFooterView rootView;

  private HomeFooterViewBinding(@NonNull HomeFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView; a non-null root of another
    // class fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFooterViewBinding((HomeFooterView) rootView);
  }
}
