/*
 * Calls setIncentiveScrollAnimationShown on the platform dependency and does nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.incentiveScrollProgressCoroutine() {
    platformDependency.setIncentiveScrollAnimationShown()
}
