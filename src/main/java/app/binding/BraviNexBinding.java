package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps a BraviNexView root and its single image child.
 */
public final class BraviNexBinding implements ViewBinding {
  @NonNull
  private final BraviNexView rootView;

  @NonNull
  public final ImageView imageView;

  private BraviNexBinding(@NonNull BraviNexView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BraviNexView getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a BraviNexView. That cast runs only after the image child is
   * found, so a missing child is reported ahead of a wrong root type.
   */
  @NonNull
  public static BraviNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363770;
      ImageView imageView = ViewBindings.findChildViewById(rootView, 2131363770);
      if (imageView == null) {
        break missingId;
      }

      return new BraviNexBinding((BraviNexView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
