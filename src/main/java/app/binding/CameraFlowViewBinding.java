/*
 * Binds a CameraFlowView root to its FrameLayout container and WhiteToolbar, found by id in bind.
 * A missing child yields a NullPointerException naming its id; otherwise the root is cast and both
 * views are stored in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

public final class CameraFlowViewBinding implements ViewBinding {
  @NonNull
  private final CameraFlowView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WhiteToolbar toolbar;

  private CameraFlowViewBinding(@NonNull CameraFlowView rootView, @NonNull FrameLayout container,
      @NonNull WhiteToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CameraFlowView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFlowViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    // The container is checked before the toolbar, so when both are absent the error names
    // camera_flow_container.
    missingId: {
      id = R.id.camera_flow_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a CameraFlowView throws
      // ClassCastException here.
      return new CameraFlowViewBinding((CameraFlowView) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
