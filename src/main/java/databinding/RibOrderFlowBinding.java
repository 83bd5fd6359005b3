package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView;

/**
 * View binding for R.layout.rib_order_flow.
 */
public final class RibOrderFlowBinding implements ViewBinding {
  @NonNull
  private final OrderFlowView rootView;

  @NonNull
  public final FrameLayout popUpsContainer;

  @NonNull
  public final ComposeView mideTiaStatusContainer;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout flowView;

  private RibOrderFlowBinding(@NonNull OrderFlowView rootView, @NonNull FrameLayout popUpsContainer,
      @NonNull ComposeView mideTiaStatusContainer, @NonNull androidx.drawerlayout.widget.DrawerLayout flowView) {
    this.rootView = rootView;
    this.popUpsContainer = popUpsContainer;
    this.mideTiaStatusContainer = mideTiaStatusContainer;
    this.flowView = flowView;
  }

  @Override
  @NonNull
  public OrderFlowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_order_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibOrderFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popUpsContainer;
      FrameLayout popUpsContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpsContainer == null) {
        break missingId;
      }

      id = R.id.mideTiaStatusContainer;
      ComposeView mideTiaStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mideTiaStatusContainer == null) {
        break missingId;
      }

      id = R.id.flowView;
      androidx.drawerlayout.widget.DrawerLayout flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      return new RibOrderFlowBinding((OrderFlowView) rootView, popUpsContainer,
          mideTiaStatusContainer, flowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
