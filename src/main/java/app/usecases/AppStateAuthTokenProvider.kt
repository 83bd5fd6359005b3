/*
 * Supplies the auth token stored in AppState each time this suspending string supplier is invoked.
 */
package app.usecases

import app.prefs4.AppState
import root.config.SuspendStringSupplier

class AppStateAuthTokenProvider(private val appState: AppState) : SuspendStringSupplier {

  override suspend fun invoke(): String {
    return appState.getAuthToken()
  }
}
