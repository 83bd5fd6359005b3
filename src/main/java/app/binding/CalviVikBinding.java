/*
 * Wraps an inflated CalviVikView and the ComposeView beneath it so callers reach both through
 * typed fields. The constructor is private, so bind is how instances are made: it looks up the
 * child by id, casts the root, and reports a missing child by its resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView;

public final class CalviVikBinding implements ViewBinding {
  @NonNull
  private final CalviVikView rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The root itself under a second name, not a separate child.
   */
  @NonNull
  public final CalviVikView deliveryView;

  private CalviVikBinding(@NonNull CalviVikView rootView,
      @NonNull ComposeView composeView, @NonNull CalviVikView deliveryView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.deliveryView = deliveryView;
  }

  @Override
  @NonNull
  public CalviVikView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalviVikBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This cast runs only after the child lookup succeeds, so a missing compose_view is reported
      // before a wrong root type would raise ClassCastException.
      CalviVikView deliveryView = (CalviVikView) rootView;

      return new CalviVikBinding((CalviVikView) rootView, composeView,
          deliveryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
