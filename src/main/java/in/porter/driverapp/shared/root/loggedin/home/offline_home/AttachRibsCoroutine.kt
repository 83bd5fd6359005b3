/*
 * Only calls attachTeldaVan on the receiving BrimeNexInteractor, nothing more.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.attachRibsCoroutine() {
    attachTeldaVan()
}
