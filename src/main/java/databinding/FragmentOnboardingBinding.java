package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingContentView;

/**
 * View binding for R.layout.fragment_onboarding.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView driverWelcomeMessage;

  @NonNull
  public final OnboardingContentView bubbleInfoContainer;

  @NonNull
  public final View registrationFeeLyt;

  @NonNull
  public final TextView registrationFeeMessage;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button helpButton,
      @NonNull TextView driverWelcomeMessage, @NonNull OnboardingContentView bubbleInfoContainer,
      @NonNull View registrationFeeLyt, @NonNull TextView registrationFeeMessage) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.driverWelcomeMessage = driverWelcomeMessage;
    this.bubbleInfoContainer = bubbleInfoContainer;
    this.registrationFeeLyt = registrationFeeLyt;
    this.registrationFeeMessage = registrationFeeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpButton;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.driverWelcomeMessage;
      TextView driverWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (driverWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.bubbleInfoContainer;
      OnboardingContentView bubbleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleInfoContainer == null) {
        break missingId;
      }

      id = R.id.registrationFeeLyt;
      View registrationFeeLyt = ViewBindings.findChildViewById(rootView, id);
      if (registrationFeeLyt == null) {
        break missingId;
      }

      id = R.id.registrationFeeMessage;
      TextView registrationFeeMessage = ViewBindings.findChildViewById(rootView, id);
      if (registrationFeeMessage == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, helpButton,
          driverWelcomeMessage, bubbleInfoContainer, registrationFeeLyt, registrationFeeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
