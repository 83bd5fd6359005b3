/*
 * Gives typed access to a progress indicator, an inner ConstraintLayout and three text views below
 * a ConstraintLayout root. bind looks up the five children in order and throws on the first absent
 * one. It casts the root only when building the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A class used to access views an view groups programmatically.
 */
public final class CircularProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * This is a separate view from rootView: findChildViewById searches only the children of the
   * bound view, so it cannot return the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private CircularProgressBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final ConstraintLayout layout, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView thirdText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static CircularProgressBinding bind(@NonNull final View view) {
    // Tracks the ID being looked up, so the throw after the labeled block can name a failed
    // lookup.
    int id;
    missingId: {
      id = 2131362103;
      final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = 2131363517;
      final ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
      if (layout == null) {
        break missingId;
      }
      id = 2131364157;
      final TextView firstText = ViewBindings.findChildViewById(view, id);
      if (firstText == null) {
        break missingId;
      }
      id = 2131364158;
      final TextView secondText = ViewBindings.findChildViewById(view, id);
      if (secondText == null) {
        break missingId;
      }
      id = 2131364238;
      final TextView thirdText = ViewBindings.findChildViewById(view, id);
      if (thirdText == null) {
        break missingId;
      }
      // The cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new CircularProgressBinding((ConstraintLayout) view, progressIndicator, layout,
          firstText, secondText, thirdText);
    }
    // For example, if 2131364158 is not found, id still holds that value here and its resource
    // name goes into the message.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
