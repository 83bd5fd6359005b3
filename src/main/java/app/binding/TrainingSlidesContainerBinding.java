/*
 * Binds a layout whose root is a TrainingSlidesContainerView, with no children looked up. bind
 * rejects a null root with a NullPointerException, casts the root, and stores the same reference
 * as both root and slidesContainer.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView;

public final class TrainingSlidesContainerBinding implements ViewBinding {
  @NonNull
  private final TrainingSlidesContainerView rootView;

  /**
   * This is identical to rootView; bind assigns both from the same cast.
   */
  @NonNull
  public final TrainingSlidesContainerView slidesContainer;

  private TrainingSlidesContainerBinding(@NonNull TrainingSlidesContainerView rootView,
      @NonNull TrainingSlidesContainerView slidesContainer) {
    this.rootView = rootView;
    this.slidesContainer = slidesContainer;
  }

  @Override
  @NonNull
  public TrainingSlidesContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingSlidesContainerBinding bind(@NonNull View rootView) {
    // This is the only explicit failure check, because no child IDs are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TrainingSlidesContainerView.
    TrainingSlidesContainerView slidesContainer = (TrainingSlidesContainerView) rootView;

    return new TrainingSlidesContainerBinding((TrainingSlidesContainerView) rootView,
        slidesContainer);
  }
}
