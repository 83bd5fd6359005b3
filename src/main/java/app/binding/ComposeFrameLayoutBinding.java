/*
 * Binds a ComposeFrameLayoutContainer root to its ComposeView child with ID compose_view, found in
 * a single search by bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

public final class ComposeFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeFrameLayoutContainer rootView;

  @NonNull
  public final ComposeView composeView;

  private ComposeFrameLayoutBinding(@NonNull ComposeFrameLayoutContainer rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeFrameLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so compose_view must sit below the root to be found.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeFrameLayoutBinding((ComposeFrameLayoutContainer) rootView, composeView);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message, so
    // the text ends with something like id/compose_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
