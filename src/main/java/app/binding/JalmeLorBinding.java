/*
 * Wraps a JalmeLorView root that has no bound children, so bind only checks for null and casts,
 * and getRoot hands back that view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.ribs.root.loggedin.jalmelor.view.JalmeLorView;

import androidx.viewbinding.ViewBinding;

public final class JalmeLorBinding implements ViewBinding {
  @NonNull
  private final JalmeLorView rootView;

  private JalmeLorBinding(@NonNull JalmeLorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JalmeLorView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalmeLorBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would pass the cast and the
    // binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a JalmeLorView.
    return new JalmeLorBinding((JalmeLorView) rootView);
  }
}
