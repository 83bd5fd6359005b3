/*
 * Binds a ConstraintLayout that holds a circular progress indicator, an inner ConstraintLayout and
 * two text views. bind resolves them by id in ascending order and stops at the first one missing,
 * reporting its resource name. Otherwise it builds the binding with the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A child found under 2131363517 and distinct from root, since findChildViewById never returns
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private ProgressIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ConstraintLayout container, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.root = rootView;
    this.progressIndicator = progressIndicator;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressIndicatorBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on break, it identifies the view that was not
    // found; for example, a missing primaryText leaves 2131364157.
    int id = 2131362103;
    missingId: {
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = 2131363517;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = 2131364157;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = 2131364238;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      // The constructor takes progressIndicator before container, unlike the field order, and the
      // two text views share a type, so the argument order here must match the parameter list.
      return new ProgressIndicatorBinding((ConstraintLayout) rootView, progressIndicator, container,
          primaryText, secondaryText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
