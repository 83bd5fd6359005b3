/*
 * Holds a location plus nullable avoid parameters and mode, handed to NavigationListener.
 */
package navigation

import `in`.porter.driverapp.shared.location.Location

data class NavigationMetaData(
    val location: Location,
    val avoidParams: String?,
    val navMode: NavigationMode?
)
