/*
 * Binds a RallaLioListView to a FrameLayout and a ComposeView found under it. bind casts the root
 * first, then looks up frameLayout and composeView by id. Only if both exist does the private
 * constructor store them, exposing the root through getRoot and deliveryNoteView. A missing child
 * yields a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.RallaLioListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a RallaLioListView. deliveryNoteView is the root itself, and container (frameLayout) and
 * composeView are looked up below it.
 */
public final class RallaLioListViewBinding implements ViewBinding {
  @NonNull
  private final RallaLioListView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RallaLioListView deliveryNoteView;

  @NonNull
  public final FrameLayout container;

  private RallaLioListViewBinding(@NonNull RallaLioListView rootView,
      @NonNull ComposeView composeView, @NonNull RallaLioListView deliveryNoteView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.deliveryNoteView = deliveryNoteView;
    // The FrameLayout arrives as the parameter frameLayout, named after the id it was found by,
    // and is stored in the field container.
    this.container = frameLayout;
  }

  @Override
  @NonNull
  public RallaLioListView getRoot() {
    return rootView;
  }

  @NonNull
  public static RallaLioListViewBinding bind(@NonNull View rootView) {
    // Unlike the lookups, this cast runs before the labeled block, so a root of the wrong type
    // throws ClassCastException even when a child is also missing.
    RallaLioListView deliveryNoteView = (RallaLioListView) rootView;

    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new RallaLioListViewBinding((RallaLioListView) rootView, composeView,
          deliveryNoteView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
