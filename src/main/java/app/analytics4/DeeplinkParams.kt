package app.analytics4

import coroutine.action.SuspendAction
import `in`.porter.driverapp.shared.root.RootViewState
import root.config.TeldeNia

/**
 * getMobileNumber is fetched through a suspend action, unlike the plain string in LoggedInParams.
 */
data class DeeplinkParams(
    val getAppUser: TeldeNia,
    val getMobileNumber: SuspendAction<String>,
    val loggedInMode: RootViewState.LoggedInMode,
    val source: String
)
