/*
 * Binds an image, a description and a title under a ConstraintLayout root. bind finds the three
 * children by id in that order and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it casts the root and builds the binding, whose fields are then fixed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ImageTextConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RegularTextView descriptionText;

  @NonNull
  public final BoldTextView titleText;

  private ImageTextConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RegularTextView descriptionText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextConstraintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.description_text;
      RegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The titleText field reads the image_title_text id, so renaming either side must keep this
      // pairing.
      id = R.id.image_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a wrong root
      // type shows up as ClassCastException only then.
      return new ImageTextConstraintBinding((ConstraintLayout) rootView, imageView, descriptionText,
          titleText);
    }
    // For example, if only image_title_text is absent, two lookups pass first and the message
    // names image_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
