/*
 * Binds a ConstraintLayout root to an image, a LinearLayout and a bold text view, each required
 * and found by resource ID in that order. bind returns the binding or throws, naming the first ID
 * not found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public final class ImageTextBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final LinearLayout linearLayout;

  public final BoldTextView textView;

  private ImageTextBinding3(ConstraintLayout rootView, AppCompatImageView imageView,
      LinearLayout linearLayout, BoldTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  /**
   * Worked case: if the image and the LinearLayout are found but the text view is not, id is left
   * at the text view's ID when the block is exited, so the message names that view.
   */
  public static ImageTextBinding3 bind(View view) {
    int id;
    missingId: {
      id = 2131362898;
      AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = 2131363129;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
          id = 2131364303;
          BoldTextView textView = ViewBindings.findChildViewById(view, id);
          if (textView != null) {
            // The root is cast last, so a root that is not a ConstraintLayout is reported as
            // ClassCastException only when all three children exist.
            return new ImageTextBinding3((ConstraintLayout) view, imageView, linearLayout, textView);
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
