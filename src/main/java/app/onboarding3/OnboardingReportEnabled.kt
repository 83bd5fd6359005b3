package app.onboarding3

import analytics3.AppConfigProvider

/**
 * Reads the config on every call, so each invocation reflects the current value of
 * enableEvmeLioReport.
 */
class OnboardingReportEnabled(
  private val appConfigRepo: AppConfigProvider
) {
  operator fun invoke(): Boolean {
    return appConfigRepo.appConfig.enableEvmeLioReport
  }
}
