package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;

/**
 * Wraps a container layout with no child ids to look up.
 */
public final class GarvoTraContainerBinding implements ViewBinding {
  @NonNull
  private final GarvoTraContainerView rootView;

  private GarvoTraContainerBinding(@NonNull GarvoTraContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GarvoTraContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoTraContainerBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null, so it is checked here. A root that is not a
    // GarvoTraContainerView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GarvoTraContainerBinding((GarvoTraContainerView) rootView);
  }
}
