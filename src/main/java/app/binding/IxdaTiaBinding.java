/*
 * Binds an inflated IxdaTiaView by finding four required children by id: three FrameLayouts and an
 * ImageButton. It returns a binding that holds them with the root. The root cast sits midway
 * through bind, after the container and flow lookups and before the close-button lookup, so which
 * error a broken layout raises depends on where its first problem falls.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView;

/**
 * Binds an IxdaTiaView root. flowView is the root itself, alongside three FrameLayout
 * children and a close button.
 */
public final class IxdaTiaBinding implements ViewBinding {
  @NonNull
  private final IxdaTiaView rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout flowLayout;

  /**
   * Same reference as rootView; it is never looked up by id.
   */
  @NonNull
  public final IxdaTiaView flowView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout overlayLayout;

  private IxdaTiaBinding(@NonNull IxdaTiaView rootView,
      @NonNull FrameLayout containerLayout, @NonNull FrameLayout flowLayout,
      @NonNull IxdaTiaView flowView, @NonNull ImageButton closeButton,
      @NonNull FrameLayout overlayLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.flowLayout = flowLayout;
    this.flowView = flowView;
    this.closeButton = closeButton;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public IxdaTiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxdaTiaBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FrameLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // Because the cast comes here, a root of the wrong type throws ClassCastException even when
      // close_button or overlay_layout is also missing. A missing container_layout or flow_layout
      // still raises the NullPointerException first.
      IxdaTiaView flowView = (IxdaTiaView) rootView;

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // flowView fills both the root slot and the flowView slot, so getRoot() and flowView return
      // the same object.
      return new IxdaTiaBinding(flowView, containerLayout, flowLayout, flowView,
          closeButton, overlayLayout);
    }
    // id names the lookup that broke out. For example, a missing overlay_layout gives a message
    // ending in id/overlay_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
