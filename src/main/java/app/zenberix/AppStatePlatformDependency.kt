/*
 * Answers PlatformDependency's user-mobile query with AppState's logged-in mobile number, which
 * may be null.
 */
package app.zenberix

import app.prefs4.AppState
import zenberix.PlatformDependency

class AppStatePlatformDependency(private val appState: AppState) : PlatformDependency {
  override suspend fun getUserMobile(): String? {
    return appState.getLoggedInMobile()
  }
}
