/*
 * Attaches to an existing TaldaVikView and holds its two ImageViews. bind checks firstImage and
 * then secondImage, and builds the binding only when both are present. The root cast to
 * TaldaVikView happens last.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView;

/**
 * Binds a TaldaVikView root to two required ImageViews.
 */
public final class TaldaVikBinding implements ViewBinding {
  @NonNull
  private final TaldaVikView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private TaldaVikBinding(@NonNull TaldaVikView rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public TaldaVikView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaldaVikBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // The exception names firstImage when it is absent, even if secondImage is also missing,
    // because the block exits at the first null.
    missingId: {
      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      return new TaldaVikBinding((TaldaVikView) rootView, firstImage,
          secondImage);
    }
    // getResourceName resolves the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
