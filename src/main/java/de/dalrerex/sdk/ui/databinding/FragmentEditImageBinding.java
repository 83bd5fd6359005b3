/*
 * Binds the fragment_edit_image layout to typed fields for its image view, four action buttons and
 * bottom toolbar. The inflate variants inflate the layout and pass the root to bind, which
 * resolves the six children in the order cropButton, filterButton, imageView, orderPageButton,
 * rotateButton, toolbar_bottom and stops at the first missing one. It uses the same ids and field
 * types as ActivityEditimageBinding but reads them from a different layout resource. The private
 * constructor is reached only when all six lookups succeed, so no field of an instance is null.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dalrerex.sdk.ui.R;
import de.dalrerex.sdk.ui.SubsampleImageView;

public final class FragmentEditImageBinding implements ViewBinding {
  /**
   * The view given to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cropButton;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final SubsampleImageView imageView;

  @NonNull
  public final Button orderPageButton;

  @NonNull
  public final Button rotateButton;

  @NonNull
  public final LinearLayout toolbarBottom;

  private FragmentEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cropButton, @NonNull Button filterButton,
      @NonNull SubsampleImageView imageView, @NonNull Button orderPageButton,
      @NonNull Button rotateButton, @NonNull LinearLayout toolbarBottom) {
    this.rootView = rootView;
    this.cropButton = cropButton;
    this.filterButton = filterButton;
    this.imageView = imageView;
    this.orderPageButton = orderPageButton;
    this.rotateButton = rotateButton;
    this.toolbarBottom = toolbarBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters until added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even if attachToParent is true; the parent only provides layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_edit_image, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditImageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips construction and leads to the exception naming the
    // last assigned id.
    missingId: {
      id = R.id.cropButton;
      Button cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsampleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.orderPageButton;
      Button orderPageButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPageButton == null) {
        break missingId;
      }

      // Trace: if the first four views exist but rotateButton does not, id is R.id.rotateButton
      // and the message ends in ":id/rotateButton".
      id = R.id.rotateButton;
      Button rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom;
      LinearLayout toolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottom == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException
      // after all lookups succeeded.
      return new FragmentEditImageBinding((ConstraintLayout) rootView, cropButton, filterButton,
          imageView, orderPageButton, rotateButton, toolbarBottom);
    }
    // getResourceName returns the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
