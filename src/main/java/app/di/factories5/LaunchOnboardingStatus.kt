/*
 * Forwards invoke() to the application's launchOnboardingStatus, so callers depend only on this
 * object.
 */
package app.di.factories5

import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class LaunchOnboardingStatus(
    private val mainApplication: MainApplication
) {
    operator fun invoke() {
        mainApplication.launchOnboardingStatus()
    }
}
