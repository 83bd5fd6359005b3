/*
 * Wraps a TwoWPribeTecResultView that exposes no child views; getRoot returns the view that was
 * passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView;

public final class TwoWPribeTecResultBinding implements ViewBinding {
  @NonNull
  private final TwoWPribeTecResultView rootView;

  private TwoWPribeTecResultBinding(@NonNull TwoWPribeTecResultView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TwoWPribeTecResultView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWPribeTecResultBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored
    // silently instead of failing with the named message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TwoWPribeTecResultView.
    return new TwoWPribeTecResultBinding((TwoWPribeTecResultView) rootView);
  }
}
