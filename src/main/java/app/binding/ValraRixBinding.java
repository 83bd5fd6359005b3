/*
 * Wraps a ValraRixView that has no required children. bind only checks for null and casts, and the
 * single cast object serves as both root and cardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView;

public final class ValraRixBinding implements ViewBinding {
  @NonNull
  private final ValraRixView rootView;

  @NonNull
  public final ValraRixView cardView;

  private ValraRixBinding(@NonNull ValraRixView rootView,
      @NonNull ValraRixView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ValraRixView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValraRixBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ValraRixView cardView = (ValraRixView) rootView;

    return new ValraRixBinding((ValraRixView) rootView, cardView);
  }
}
