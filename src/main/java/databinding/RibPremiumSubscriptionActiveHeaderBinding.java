package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_premium_subscription_active_header.
 */
public final class RibPremiumSubscriptionActiveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView membershipEndTimeLabel;

  @NonNull
  public final TextView ordersLeftTitle;

  @NonNull
  public final TextView membershipEndTime;

  @NonNull
  public final TextView ordersLeft;

  private RibPremiumSubscriptionActiveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planIcon, @NonNull TextView planName,
      @NonNull TextView membershipEndTimeLabel, @NonNull TextView ordersLeftTitle,
      @NonNull TextView membershipEndTime, @NonNull TextView ordersLeft) {
    this.rootView = rootView;
    this.planIcon = planIcon;
    this.planName = planName;
    this.membershipEndTimeLabel = membershipEndTimeLabel;
    this.ordersLeftTitle = ordersLeftTitle;
    this.membershipEndTime = membershipEndTime;
    this.ordersLeft = ordersLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPremiumSubscriptionActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPremiumSubscriptionActiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_premium_subscription_active_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPremiumSubscriptionActiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.membershipEndTimeLabel;
      TextView membershipEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.ordersLeftTitle;
      TextView ordersLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersLeftTitle == null) {
        break missingId;
      }

      id = R.id.membershipEndTime;
      TextView membershipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (membershipEndTime == null) {
        break missingId;
      }

      id = R.id.ordersLeft;
      TextView ordersLeft = ViewBindings.findChildViewById(rootView, id);
      if (ordersLeft == null) {
        break missingId;
      }

      return new RibPremiumSubscriptionActiveHeaderBinding((ConstraintLayout) rootView, planIcon,
          planName, membershipEndTimeLabel, ordersLeftTitle, membershipEndTime, ordersLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
