package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegularTextView textView;

  private SingleTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RegularTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
  public static SingleTextBinding bind(@NonNull final View view) {
    int id;
    // There is a single required child. A break skips the return and reaches the throw with id set
    // for the message.
    missingId: {
      id = 2131364348;
      final RegularTextView textView = ViewBindings.findChildViewById(view, id);
      if (textView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new SingleTextBinding((ConstraintLayout) view, textView);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
