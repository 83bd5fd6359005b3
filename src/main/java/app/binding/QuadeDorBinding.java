/*
 * Binds a QuadeDorView root to a FrameLayout container, a ComposeView, a ConstraintLayout and a
 * CoordinatorLayout found beneath it, and to the root itself as detailsView. bind looks up the
 * children by id, stops at the first missing one and throws naming it. The root is cast partway
 * through, before the coordinator lookup, which decides which error a malformed root produces.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.QuadeDorView;

public final class QuadeDorBinding implements ViewBinding {
  @NonNull
  private final QuadeDorView rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The root object under another name.
   */
  @NonNull
  public final QuadeDorView detailsView;

  @NonNull
  public final CoordinatorLayout coordinator;

  private QuadeDorBinding(@NonNull QuadeDorView rootView,
      @NonNull FrameLayout containerView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout constraintLayout, @NonNull QuadeDorView detailsView,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.composeView = composeView;
    this.constraintLayout = constraintLayout;
    this.detailsView = detailsView;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public QuadeDorView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeDorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // When container_view is absent, the method throws without checking any later id.
      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast comes before the coordinator lookup, so a root of another type raises
      // ClassCastException even when coordinator is also missing. With the right root type but no
      // coordinator, the message names coordinator.
      QuadeDorView detailsView = (QuadeDorView) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object.
      return new QuadeDorBinding((QuadeDorView) rootView, containerView,
          composeView, constraintLayout, detailsView, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
