/*
 * Creates or wraps a LinearLayout row holding a divider, a content LinearLayout, an icon, and
 * title and subtitle texts. inflate builds the row from the linear_row layout, optionally adds it
 * to the parent, then calls bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first one absent. getRoot returns the row itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final BoldTextView titleText;

  private LinearRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull BoldTextView titleText, @NonNull RegularTextView subtitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent for
    // the new root without attaching it. Attaching is then done by addView, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.linear_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the row
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LinearRowBinding bind(@NonNull View rootView) {
    int id;
    // On each null result the break leaves id at that lookup's value. A row without an icon, for
    // instance, throws with the resource name of the iconImage id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rowTitleText;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowSubtitleText;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LinearRowBinding((LinearLayout) rootView, divider, contentLayout, iconImage,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
