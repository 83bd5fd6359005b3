/*
 * Binds a ConstraintLayout root to its AppCompatImageView and BoldTextView children. bind looks up
 * the image first and then the text, and only after both are found does it cast the root and build
 * the holder, whose getRoot returns that same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextConstraintBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final BoldTextView textView;

  private ImageTextConstraintBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull BoldTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextConstraintBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw while id still names the
    // missing view. For example, if the image is found but the text is not, id is 2131364360 at
    // the break and the message carries that resource's name.
    missingId: {
      id = 2131362895;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, 2131362895);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364360;
      BoldTextView textView = ViewBindings.findChildViewById(rootView, 2131364360);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextConstraintBinding2((ConstraintLayout) rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
