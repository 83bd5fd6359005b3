/*
 * Binds a ZallaTraView root to a FrameLayout container, a ComposeView, a ConstraintLayout and a
 * CoordinatorLayout found beneath it. bind checks the four ids in that order and breaks out of the
 * labeled block at the first missing one, throwing a NullPointerException that carries its
 * resource name. With all four present, it casts the root and hands it to the constructor twice.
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
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView;

/**
 * Root must be an ZallaTraView. uploadView is that same object, exposed alongside the
 * four views found beneath it.
 */
public final class ZallaTraBinding implements ViewBinding {
  @NonNull
  private final ZallaTraView rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ZallaTraView uploadView;

  private ZallaTraBinding(@NonNull ZallaTraView rootView,
      @NonNull FrameLayout containerView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ZallaTraView uploadView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.composeView = composeView;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public ZallaTraView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZallaTraBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // When two views are missing, for example constraint_layout and coordinator, the message
      // names constraint_layout, since the block exits at the first null.
      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      // A view with this id whose class is not ComposeView throws ClassCastException at this
      // assignment instead of the missing-view error.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // This cast follows all four lookups, so a root of the wrong type is caught only after every
      // child was found; the same cast is repeated below for rootView.
      ZallaTraView uploadView = (ZallaTraView) rootView;

      return new ZallaTraBinding((ZallaTraView) rootView, containerView,
          composeView, constraintLayout, coordinator, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
