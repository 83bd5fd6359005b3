/*
 * Supplies the host-side profile dependencies from the app: a fixed version string, logout through
 * LogoutAction, and online status from AppState.
 */
package app.di.factories

import app.driverdetails.DriverDetailsProvider
import app.prefs4.AppState
import app.usecases.LogoutAction
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import profile.container.ProfileHostDependencies

class ProfileContainerPlatformDependencyImpl(
    private val application: MainApplication,
    override val driverRepository: DriverDetailsProvider,
    private val appState: AppState
) : ProfileHostDependencies {
    override val appVersion: String
        get() = "5.134.3"

    override fun handleLogout() {
        // A new LogoutAction is created for each call.
        LogoutAction(application, appState).logout()
    }

    override suspend fun isOnline(): Boolean {
        return appState.isOnline()
    }

}
