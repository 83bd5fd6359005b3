package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A class used to access views an view groups programmatically.
 */
public final class ConstraintImageBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private ConstraintImageBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ConstraintImageBinding2} using provided {@code parent}.
   *
   * @param parent Parent to inflate from.
   * @param root Root to be used as the parent of the generated hierarchy (if {@code attachToRoot} is true).
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static ConstraintImageBinding2 inflate(@NonNull final LayoutInflater parent,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root rather than root, which bind
    // needs. root still supplies layout parameters, and attaching is done separately below, only
    // when requested.
    final View view = parent.inflate(2131558502, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static ConstraintImageBinding2 bind(@NonNull final View view) {
    int id;
    // A break skips the return and jumps to the throw with id still holding the id that failed.
    missingId: {
      id = 2131362235;
      final AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }
      // The inflated root must be a ConstraintLayout, or this cast throws.
      return new ConstraintImageBinding2((ConstraintLayout) view, imageView);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
