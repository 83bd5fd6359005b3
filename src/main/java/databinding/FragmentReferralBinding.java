package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.referral.platform.ReferralView;

/**
 * View binding for R.layout.fragment_referral.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Carousel trainingRecycler;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvSchemeName;

  @NonNull
  public final TextView tvSchemeDescriptionSmall;

  @NonNull
  public final FrameLayout referralStatsLayout;

  @NonNull
  public final TextView tvSuccessfulInvitation;

  @NonNull
  public final TextView tvCreditEarned;

  @NonNull
  public final ReferralView referralViewModel;

  private FragmentReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Carousel trainingRecycler, @NonNull Button button, @NonNull TextView tvTnc,
      @NonNull TextView tvSchemeName, @NonNull TextView tvSchemeDescriptionSmall,
      @NonNull FrameLayout referralStatsLayout, @NonNull TextView tvSuccessfulInvitation,
      @NonNull TextView tvCreditEarned, @NonNull ReferralView referralViewModel) {
    this.rootView = rootView;
    this.trainingRecycler = trainingRecycler;
    this.button = button;
    this.tvTnc = tvTnc;
    this.tvSchemeName = tvSchemeName;
    this.tvSchemeDescriptionSmall = tvSchemeDescriptionSmall;
    this.referralStatsLayout = referralStatsLayout;
    this.tvSuccessfulInvitation = tvSuccessfulInvitation;
    this.tvCreditEarned = tvCreditEarned;
    this.referralViewModel = referralViewModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trainingRecycler;
      Carousel trainingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecycler == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tvSchemeName;
      TextView tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.tvSchemeDescriptionSmall;
      TextView tvSchemeDescriptionSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeDescriptionSmall == null) {
        break missingId;
      }

      id = R.id.referralStatsLayout;
      FrameLayout referralStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralStatsLayout == null) {
        break missingId;
      }

      id = R.id.tvSuccessfulInvitation;
      TextView tvSuccessfulInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulInvitation == null) {
        break missingId;
      }

      id = R.id.tvCreditEarned;
      TextView tvCreditEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditEarned == null) {
        break missingId;
      }

      id = R.id.referralViewModel;
      ReferralView referralViewModel = ViewBindings.findChildViewById(rootView, id);
      if (referralViewModel == null) {
        break missingId;
      }

      return new FragmentReferralBinding((ConstraintLayout) rootView, trainingRecycler, button,
          tvTnc, tvSchemeName, tvSchemeDescriptionSmall, referralStatsLayout, tvSuccessfulInvitation,
          tvCreditEarned, referralViewModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
