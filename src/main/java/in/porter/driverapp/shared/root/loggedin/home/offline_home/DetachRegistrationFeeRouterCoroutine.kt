/*
 * Removes the storefront checkout container that collectRegistrationFeeCoroutine attaches through
 * the same router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal suspend fun BrimeNexInteractor.detachRegistrationFeeRouterCoroutine() {
    router.detachStorefrontCheckoutContainer()
}
