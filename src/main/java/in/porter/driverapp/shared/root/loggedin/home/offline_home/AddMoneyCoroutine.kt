/*
 * Delegates straight to the interactor's attachTelviRel, adding no steps.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.addMoneyCoroutine() {
    attachTelviRel()
}
