package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_premium_subscription_landing_home.
 */
public final class RibPremiumSubscriptionLandingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View privilegeHeader;

  @NonNull
  public final FrameLayout layoutPrivileges;

  private RibPremiumSubscriptionLandingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View toolbar, @NonNull View privilegeHeader, @NonNull FrameLayout layoutPrivileges) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.privilegeHeader = privilegeHeader;
    this.layoutPrivileges = layoutPrivileges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPremiumSubscriptionLandingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPremiumSubscriptionLandingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_premium_subscription_landing_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPremiumSubscriptionLandingHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.privilegeHeader;
      View privilegeHeader = ViewBindings.findChildViewById(rootView, id);
      if (privilegeHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrivileges;
      FrameLayout layoutPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivileges == null) {
        break missingId;
      }

      return new RibPremiumSubscriptionLandingHomeBinding((ConstraintLayout) rootView, toolbar,
          privilegeHeader, layoutPrivileges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
