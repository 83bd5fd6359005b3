package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A class used to access views an view groups programmatically.
 */
public final class GuidelineTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  private GuidelineTextImageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline, @NonNull final TextView textView,
      @NonNull final ImageView imageView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView = textView;
    this.imageView = imageView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link GuidelineTextImageBinding} using provided {@code parent}.
   *
   * @param parent Parent to inflate from.
   * @param root Root to be used as the parent of the generated hierarchy (if {@code attachToRoot} is true).
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static GuidelineTextImageBinding inflate(@NonNull final LayoutInflater parent,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs.
    // root still provides layout parameters.
    final View view = parent.inflate(2131558503, root, false);
    if (attachToRoot) {
      // root must not be null when attachToRoot is true, since it is dereferenced here.
      root.addView(view);
    }
    // Binding works the same whether or not the view was attached.
    return bind(view);
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static GuidelineTextImageBinding bind(@NonNull final View view) {
    int id;
    // Three required children are checked in order. A break skips the return and reaches the throw
    // with id naming the first one missing.
    missingId: {
      id = 2131362243;
      // A Guideline is a helper view, yet it is required like the others.
      final Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }
      id = 2131362244;
      final TextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }
      id = 2131362245;
      final ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }
      return new GuidelineTextImageBinding((ConstraintLayout) view, guideline, textView, imageView);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
