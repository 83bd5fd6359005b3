package `in`.porter.driverapp.shared.root

import kotlinx.serialization.Serializable

/**
 * Base of all deeplink destinations; the concrete targets live in [LoggedInTarget] and [LoggedOutTarget].
 */
@Serializable
sealed class RootTarget
