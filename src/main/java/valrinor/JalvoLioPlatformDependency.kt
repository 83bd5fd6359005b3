/*
 * Gives the driver state both as a stream and as a current snapshot.
 */
package valrinor

import appstate.DriverState
import kotlinx.coroutines.flow.Flow

interface JalvoLioPlatformDependency {
  fun getUserStateFlow(): Flow<DriverState>
  fun getCurrentUserState(): DriverState
}
