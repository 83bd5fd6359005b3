package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_premium_subscription_expired_header.
 */
public final class RibPremiumSubscriptionExpiredHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final FrameLayout layoutRenewal;

  private RibPremiumSubscriptionExpiredHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planName, @NonNull FrameLayout layoutRenewal) {
    this.rootView = rootView;
    this.planName = planName;
    this.layoutRenewal = layoutRenewal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPremiumSubscriptionExpiredHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPremiumSubscriptionExpiredHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_premium_subscription_expired_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPremiumSubscriptionExpiredHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.layoutRenewal;
      FrameLayout layoutRenewal = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewal == null) {
        break missingId;
      }

      return new RibPremiumSubscriptionExpiredHeaderBinding((ConstraintLayout) rootView, planName,
          layoutRenewal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
