/*
 * Binds the fragment_filter layout to a select-all checkbox, the main image view and a thumbnail
 * RecyclerView, the same ids and types that ActivityFilterBinding reads from activity_filter.
 * inflate creates the layout and passes its root to bind, which looks up the three children in
 * order and throws at the first missing one. Because the private constructor runs only after every
 * lookup succeeded, a returned binding has all fields non-null.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalrerex.sdk.ui.R;
import de.dalrerex.sdk.ui.SubsampleImageView;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxFilterAll;

  @NonNull
  public final SubsampleImageView imageView;

  @NonNull
  public final RecyclerView thumbnailView;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxFilterAll, @NonNull SubsampleImageView imageView,
      @NonNull RecyclerView thumbnailView) {
    this.rootView = rootView;
    this.checkboxFilterAll = checkboxFilterAll;
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot stays false and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // attachToParent true requires a non-null parent; null makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw below, which reports the id from the most recent
    // assignment.
    missingId: {
      id = R.id.checkboxFilterAll;
      CheckBox checkboxFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFilterAll == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsampleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Trace: with checkboxFilterAll and imageView found but no thumbnailView, the message ends
      // in ":id/thumbnailView".
      id = R.id.thumbnailView;
      RecyclerView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException despite all
      // three children being present.
      return new FragmentFilterBinding((ConstraintLayout) rootView, checkboxFilterAll, imageView,
          thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
