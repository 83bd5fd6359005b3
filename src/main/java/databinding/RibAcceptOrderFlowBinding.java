package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_accept_order_flow.
 */
public final class RibAcceptOrderFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View flowView;

  @NonNull
  public final Button rejectOrderButton;

  private RibAcceptOrderFlowBinding(@NonNull ConstraintLayout rootView, @NonNull View flowView,
      @NonNull Button rejectOrderButton) {
    this.rootView = rootView;
    this.flowView = flowView;
    this.rejectOrderButton = rejectOrderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAcceptOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAcceptOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_accept_order_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAcceptOrderFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowView;
      View flowView = ViewBindings.findChildViewById(rootView, id);
      if (flowView == null) {
        break missingId;
      }

      id = R.id.rejectOrderButton;
      Button rejectOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectOrderButton == null) {
        break missingId;
      }

      return new RibAcceptOrderFlowBinding((ConstraintLayout) rootView, flowView,
          rejectOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
