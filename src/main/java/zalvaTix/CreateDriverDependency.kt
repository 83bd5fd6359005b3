/*
 * Bundles the listener, params, EvmeLio API and onboarding analytics used to build driver
 * creation.
 */
package zalvaTix

import onboarding.analytics.OnboardingAnalytics
import evmelio.EvmeLioApi

data class CreateDriverDependency(
  val listener: CreateDriverListener,
  val params: CreateDriverParams,
  val evmeLioRepo: EvmeLioApi,
  val onboardingAnalytics: OnboardingAnalytics
)
