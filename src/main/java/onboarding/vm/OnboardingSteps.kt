/*
 * Lists the onboarding step labels in order: owner, vehicle, driver.
 */
package onboarding.vm

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings

val OnboardingStrings.steps: List<String>
    get() = listOf(owner, vehicle, driver)
