/*
 * Wraps an OnboardingContainerView root in a binding that exposes only that root, with no child
 * lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView;

public final class OnboardingContainerBinding implements ViewBinding {
  @NonNull
  private final OnboardingContainerView rootView;

  private OnboardingContainerBinding(@NonNull final OnboardingContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OnboardingContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingContainerBinding bind(@NonNull final View rootView) {
    // An explicit null check stands in for child lookups, so a null root fails with the message
    // rootView instead of a bare cast failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException here.
    return new OnboardingContainerBinding((OnboardingContainerView) rootView);
  }
}
