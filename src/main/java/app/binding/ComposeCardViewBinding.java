/*
 * Binds a layout whose root is a ComposeCardViewContainer to the single ComposeView below it,
 * which has ID compose_view. bind looks the child up once, and the returned holder keeps both
 * references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

public final class ComposeCardViewBinding implements ViewBinding {
  @NonNull
  private final ComposeCardViewContainer rootView;

  @NonNull
  public final ComposeView composeView;

  private ComposeCardViewBinding(@NonNull ComposeCardViewContainer rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeCardViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps to the throw with id still holding the ID just searched, so the
    // exception names the view that was not found.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException only
      // after the child lookup has passed.
      return new ComposeCardViewBinding((ComposeCardViewContainer) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
