/*
 * Holds typed references to a ConstraintLayout root and six of its descendants: an icon image,
 * title and subtitle RegularTextViews, and three divider Views. The static bind looks each child
 * up by id in a fixed order and, only when all six are found, passes them to the private
 * constructor. getRoot hands back the root. The first missing child ends the lookups and raises a
 * NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final View thirdDivider;

  /**
   * Parameters follow bind's lookup order, with the title before the dividers, not the field
   * order. A new child must take the same position here and in the call.
   */
  private ConstraintImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull RegularTextView titleText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull RegularTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the latest lookup, so breaking out of this block lets the throw below
    // name the child that was absent. With the icon found but no title, for example, it names
    // constraintTitleText.
    missingId: {
      id = R.id.constraintIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.constraintTitleText;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.constraintSubtitleText;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type could throw ClassCastException.
      return new ConstraintImageBinding((ConstraintLayout) rootView, iconImage, titleText,
          firstDivider, secondDivider, thirdDivider, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
