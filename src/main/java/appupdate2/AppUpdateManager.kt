/*
 * Declares the app update lifecycle and a stream signalling the hard-update screen.
 */
package appupdate2

import kotlinx.coroutines.flow.Flow

interface AppUpdateManager {
  suspend fun completePendingUpdates()

  suspend fun start()

  fun stop()

  val hardUpdateScreenDisplayStream: Flow<Unit>
}
