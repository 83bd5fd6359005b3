package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView;

/**
 * A class used to access views an view groups programmatically.
 */
public final class JalraLorBinding implements ViewBinding {
  @NonNull
  private final JalraLorView rootView;

  @NonNull
  public final ComposeView composeView;

  private JalraLorBinding(@NonNull final JalraLorView rootView,
      @NonNull final ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  @Override
  public JalraLorView getRoot() {
    return rootView;
  }

  /**
   * Binds the provided {@code view} with this binding.
   *
   * @param view View to bind.
   * @return The new instance of binding for this layout.
   */
  @NonNull
  public static JalraLorBinding bind(@NonNull final View view) {
    // Holds the id being looked up, so the exception below can name the view that was absent.
    int id;
    // Lookups run inside this labeled block, and a break skips the return and falls through to the
    // throw. The view itself must be a JalraLorView, or the cast throws
    // ClassCastException.
    missingId: {
      id = 2131362392;
      final ComposeView composeView = ViewBindings.findChildViewById(view, id);
      if (composeView == null) {
        break missingId;
      }
      return new JalraLorBinding((JalraLorView) view, composeView);
    }
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
