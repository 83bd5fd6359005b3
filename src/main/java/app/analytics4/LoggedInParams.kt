/*
 * Inputs for the logged-in flow: the mobile number as a plain string, a root command and a shared
 * flow of root view states.
 */
package app.analytics4

import app.root.rib.RootCommand
import kotlinx.coroutines.flow.SharedFlow
import `in`.porter.driverapp.shared.root.RootViewState

data class LoggedInParams(
    val mobile: String,
    val navigationInstructionType: RootCommand,
    val rootLaunchModeFlow: SharedFlow<RootViewState>
)
