/*
 * Binds a FailureView root to its button, image and two TextViews. bind tries button, image,
 * primaryText and secondaryText in that order and hands them to the private constructor once all
 * exist. Otherwise it throws a NullPointerException built from the resource name of the id that
 * came back null. Field names match the ids they are looked up by.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.base.failure.FailureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FailureViewBinding implements ViewBinding {
  @NonNull
  private final FailureView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private FailureViewBinding(@NonNull FailureView rootView, @NonNull Button button,
      @NonNull ImageView image, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public FailureView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the throw, with id still naming
    // that child. For instance, a layout without the image stops at R.id.image, leaving the two
    // texts unsearched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast to FailureView happens only here, after all four lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new FailureViewBinding((FailureView) rootView, button, image, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
