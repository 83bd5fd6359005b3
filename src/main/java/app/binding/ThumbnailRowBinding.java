/*
 * Binds an image, two texts and a divider from the thumbnail_row layout under a ConstraintLayout
 * root. The one-argument inflate delegates to the three-argument one with no parent. That method
 * inflates, optionally attaches, then calls bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView boldText;

  @NonNull
  public final RegularTextView regularText;

  /**
   * dividerView is typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View dividerView;

  private ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull BoldTextView boldText, @NonNull RegularTextView regularText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.boldText = boldText;
    this.regularText = regularText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and the root's layout params are not built
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the check below; a true flag there needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.thumbnail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Field names and ids differ here: imageView reads thumbnail_image and regularText reads
      // thumbnail_text.
      id = R.id.thumbnail_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bold_text;
      BoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.thumbnail_text;
      RegularTextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass.
      return new ThumbnailRowBinding((ConstraintLayout) rootView, imageView, boldText, regularText,
          dividerView);
    }
    // For example, if only divider_view is absent, three lookups pass first and the message names
    // divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
