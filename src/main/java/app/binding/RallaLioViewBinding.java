/*
 * Pairs a RallaLioView root with the ComposeView inside it. bind searches for the composeView id,
 * casts the root once it is found, and returns a binding whose getRoot and rallaLioView are the
 * same object. If the ComposeView is absent, the composeView resource name goes into a
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a RallaLioView layout. rallaLioView is the root itself, so composeView is the only
 * child that is looked up.
 */
public final class RallaLioViewBinding implements ViewBinding {
  @NonNull
  private final RallaLioView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RallaLioView rallaLioView;

  private RallaLioViewBinding(@NonNull RallaLioView rootView,
      @NonNull ComposeView composeView, @NonNull RallaLioView rallaLioView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rallaLioView = rallaLioView;
  }

  @Override
  @NonNull
  public RallaLioView getRoot() {
    return rootView;
  }

  @NonNull
  public static RallaLioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast follows the lookup, so an absent ComposeView is reported even if the root type is
      // wrong.
      RallaLioView rallaLioView = (RallaLioView) rootView;

      return new RallaLioViewBinding((RallaLioView) rootView, composeView,
          rallaLioView);
    }
    // Only one lookup precedes this, so whenever this line is reached, id equals R.id.composeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
