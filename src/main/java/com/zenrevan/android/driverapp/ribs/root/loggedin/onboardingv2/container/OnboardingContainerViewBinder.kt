/*
 * Stateless function object passed to OnboardingContainerView's base class; it maps a view to its
 * OnboardingContainerBinding by calling bind.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container

import android.view.View
import app.binding.OnboardingContainerBinding

internal object OnboardingContainerViewBinder : (View) -> OnboardingContainerBinding {
  override fun invoke(view: View): OnboardingContainerBinding {
    return OnboardingContainerBinding.bind(view)
  }
}
