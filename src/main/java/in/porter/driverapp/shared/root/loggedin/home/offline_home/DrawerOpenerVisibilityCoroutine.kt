/*
 * Sends the inverse of hidden to both calls: hidden=true passes false to each.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.drawerOpenerVisibilityCoroutine(hidden: Boolean) {
    platformDependency.setDrawerOpenerSwipeable(hidden.not())
    sendBirdNotificationUpdater.updateDrawerOpenerVisibility(hidden.not())
}
