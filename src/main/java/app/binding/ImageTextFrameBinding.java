/*
 * Gives typed access to an AppCompatImageView and a RegularTextView inside a FrameLayout root.
 * bind looks up imageView, then textToDisplay, and throws naming the first id not found. Only when
 * both exist does it cast the root and build the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ImageTextFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RegularTextView textToDisplay;

  private ImageTextFrameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull RegularTextView textToDisplay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textToDisplay = textToDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextFrameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // With both children absent, the message names imageView, because that lookup runs first and
    // ends the block.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textToDisplay;
      RegularTextView textToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textToDisplay == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type passes both lookups and then
      // fails here.
      return new ImageTextFrameBinding((FrameLayout) rootView, imageView, textToDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
