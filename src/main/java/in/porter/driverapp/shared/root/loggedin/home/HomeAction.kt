/*
 * Home-screen actions: opening, resetting drawer items, and setting whether a given HomeScreen is
 * swipeable.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

import home.HomeScreen

sealed interface HomeAction {
    data object Open : HomeAction
    data object ResetDrawerItems : HomeAction
    data class SetSwipeAbleTag(
        val tag: HomeScreen,
        val swipeable: Boolean,
    ) : HomeAction
}
