/*
 * Binds a LinearLayout root to an AppCompatImageView child, exposing the root both through getRoot
 * and as the public linearLayout field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  private LinearImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearImageBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the image is searched for. The same cast object then fills both
    // rootView and linearLayout.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = 2131363445;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131363445);
      if (imageView == null) {
        break missingId;
      }

      return new LinearImageBinding(linearLayout, linearLayout, imageView);
    }
    // Reached only when the image lookup fails, with id still 2131363445.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
