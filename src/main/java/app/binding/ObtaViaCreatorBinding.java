/*
 * Wraps an ObtaViaCreatorView that hosts one required ComposeView and gives callers typed access
 * to it. bind first finds dn_creator_compose_view among the root's descendants, then casts the
 * root once for creatorView and again for the root field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView;

/**
 * creatorView and getRoot() refer to the same ObtaViaCreatorView, and composeView is the only
 * real child.
 */
public final class ObtaViaCreatorBinding implements ViewBinding {
  @NonNull
  private final ObtaViaCreatorView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ObtaViaCreatorView creatorView;

  private ObtaViaCreatorBinding(@NonNull ObtaViaCreatorView rootView,
      @NonNull ComposeView composeView, @NonNull ObtaViaCreatorView creatorView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.creatorView = creatorView;
  }

  @Override
  @NonNull
  public ObtaViaCreatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtaViaCreatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dn_creator_compose_view is absent, the method never reaches the casts, so it throws a
      // NullPointerException naming that ID even when the root is of another type.
      id = R.id.dn_creator_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      ObtaViaCreatorView creatorView = (ObtaViaCreatorView) rootView;

      return new ObtaViaCreatorBinding((ObtaViaCreatorView) rootView, composeView,
          creatorView);
    }
    // id can only hold dn_creator_compose_view here, because that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
