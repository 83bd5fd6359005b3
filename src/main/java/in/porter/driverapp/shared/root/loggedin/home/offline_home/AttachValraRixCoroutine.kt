/*
 * Suspending extension that forwards directly to the interactor's own attachValraRix.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.attachValraRixCoroutine() {
    attachValraRix()
}
