package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_incentives.
 */
public final class RibIncentivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View incentiveBannerLyt;

  @NonNull
  public final View incentiveRootView;

  @NonNull
  public final ComposeView incentivesComposeLyt;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private RibIncentivesBinding(@NonNull ConstraintLayout rootView, @NonNull View incentiveBannerLyt,
      @NonNull View incentiveRootView, @NonNull ComposeView incentivesComposeLyt,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.incentiveBannerLyt = incentiveBannerLyt;
    this.incentiveRootView = incentiveRootView;
    this.incentivesComposeLyt = incentivesComposeLyt;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibIncentivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibIncentivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_incentives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibIncentivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incentiveBannerLyt;
      View incentiveBannerLyt = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBannerLyt == null) {
        break missingId;
      }

      id = R.id.incentiveRootView;
      View incentiveRootView = ViewBindings.findChildViewById(rootView, id);
      if (incentiveRootView == null) {
        break missingId;
      }

      id = R.id.incentivesComposeLyt;
      ComposeView incentivesComposeLyt = ViewBindings.findChildViewById(rootView, id);
      if (incentivesComposeLyt == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new RibIncentivesBinding((ConstraintLayout) rootView, incentiveBannerLyt,
          incentiveRootView, incentivesComposeLyt, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
