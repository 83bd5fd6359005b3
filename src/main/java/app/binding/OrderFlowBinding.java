/*
 * Binds an OrderFlowView root that hosts a ComposeView and four FrameLayout containers: top,
 * bottom, footer and overlay. bind looks up the Compose view and the bottom and footer containers,
 * then casts the root itself into flowView. After that it looks up the overlay and top containers.
 * A missing child throws a NullPointerException naming its ID, and a root of the wrong type throws
 * ClassCastException at the cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView;

public final class OrderFlowBinding implements ViewBinding {
  @NonNull
  private final OrderFlowView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * This is the same object as rootView, taken from the cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final OrderFlowView flowView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final FrameLayout topContainer;

  private OrderFlowBinding(@NonNull OrderFlowView rootView, @NonNull ComposeView composeView,
      @NonNull FrameLayout bottomContainer, @NonNull OrderFlowView flowView,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout overlayContainer,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.bottomContainer = bottomContainer;
    this.flowView = flowView;
    this.footerContainer = footerContainer;
    this.overlayContainer = overlayContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public OrderFlowView getRoot() {
    return rootView;
  }

  /**
   * The lookups run in compose, bottom, footer, overlay, then top order. The root cast sits
   * between footer and overlay.
   */
  @NonNull
  public static OrderFlowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // This cast runs before the overlay and top lookups. If the root is not an OrderFlowView,
      // ClassCastException is thrown even when those two containers are missing.
      OrderFlowView flowView = (OrderFlowView) rootView;

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and flowView hold the same reference.
      return new OrderFlowBinding((OrderFlowView) rootView, composeView, bottomContainer, flowView,
          footerContainer, overlayContainer, topContainer);
    }
    // Reached only by a break, so id names the container whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
