/*
 * Root parameters carrying the shared flow of root view states.
 */
package root.params

import kotlinx.coroutines.flow.SharedFlow
import `in`.porter.driverapp.shared.root.RootViewState

data class RootParams(
    val rootLaunchModeFlow: SharedFlow<RootViewState>
)
