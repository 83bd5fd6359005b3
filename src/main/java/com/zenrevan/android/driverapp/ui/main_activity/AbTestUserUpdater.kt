package com.zenrevan.android.driverapp.ui.main_activity

class AbTestUserUpdater(private val activity: MainActivity) {
  suspend operator fun invoke() {
    with(activity) {
      val driverMobile = appConfigRepo.appConfig.driverMobile
      // If the logged-in mobile is also null, the A/B test activates with an empty string.
      if (driverMobile.isNotEmpty()) {
        abTestManager.get().activateWithUser(driverMobile)
      } else {
        // No mobile in the app config: fall back to the logged-in mobile
        abTestManager.get().activateWithUser(appState.getLoggedInMobile() ?: "")
      }
    }
  }
}
