/*
 * Wraps a GarvoLorContainerView root that has no bound child views; bind checks the root for null
 * and then casts it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView;

public final class GarvoLorContainerBinding implements ViewBinding {
  @NonNull
  private final GarvoLorContainerView rootView;

  private GarvoLorContainerBinding(
      @NonNull GarvoLorContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GarvoLorContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoLorContainerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root of any other
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GarvoLorContainerView view = (GarvoLorContainerView) rootView;
    return new GarvoLorContainerBinding(view);
  }
}
