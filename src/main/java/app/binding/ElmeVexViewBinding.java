/*
 * Wraps an ElmeVexView so callers can reach it through both getRoot and the vehicleAdView field.
 * bind performs no id lookups, only a null check and a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ElmeVexView that has no looked-up children. vehicleAdView is the root
 * itself.
 */
public final class ElmeVexViewBinding implements ViewBinding {
  @NonNull
  private final ElmeVexView rootView;

  @NonNull
  public final ElmeVexView vehicleAdView;

  private ElmeVexViewBinding(@NonNull ElmeVexView rootView,
      @NonNull ElmeVexView vehicleAdView) {
    this.rootView = rootView;
    this.vehicleAdView = vehicleAdView;
  }

  @Override
  @NonNull
  public ElmeVexView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElmeVexViewBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is rootView, before the
    // cast. A non-null view of another type instead throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ElmeVexView vehicleAdView = (ElmeVexView) rootView;

    return new ElmeVexViewBinding((ElmeVexView) rootView, vehicleAdView);
  }
}
