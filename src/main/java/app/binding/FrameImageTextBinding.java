/*
 * Binds a FrameLayout root to an ImageView and a RegularTextView, looked up in that order by id.
 * bind either returns a binding holding both or throws a NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RegularTextView regularText;

  private FrameImageTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RegularTextView regularText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.regularText = regularText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362366;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when the image view was found; if this lookup fails, id already holds
      // 2131362367, so the error names the text view rather than the image.
      id = 2131362367;
      RegularTextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      return new FrameImageTextBinding((FrameLayout) rootView, imageView, regularText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
