package app.analytics4

import coroutine.action.SuspendAction
import `in`.porter.driverapp.shared.root.RootViewState
import root.config.AppUserSupplier

/**
 * mobile is fetched through a suspend action, unlike the plain string in LoggedInParams.
 */
data class DeeplinkParams(
    val getAppUser: AppUserSupplier,
    val mobile: SuspendAction<String>,
    val loggedInMode: RootViewState.LoggedInMode,
    val source: String
)
