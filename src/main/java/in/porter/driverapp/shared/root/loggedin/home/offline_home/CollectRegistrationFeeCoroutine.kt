/*
 * Opens the storefront checkout container for a fee that has already been collected. The footer
 * listener builds the container's dependency from the fee state and the given checkout listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

import entities.onboarding.RegistrationFeeState
import app.storefront.checkout2.StorefrontCheckoutContainerListener

internal suspend fun BrimeNexInteractor.collectRegistrationFeeCoroutine(
    homeFooterListener: BrimeNexInteractor.HomeFooterListenerImpl,
    collectedRegistrationFee: RegistrationFeeState.CollectedRegistrationFee,
    listener: StorefrontCheckoutContainerListener,
) {
    // The dependency is built before the router attaches the container. Nothing is returned to the
    // caller.
    router.attachStorefrontCheckoutContainer(
        storefrontDependency = homeFooterListener.createStorefrontDependency(
            collectedRegistrationFee = collectedRegistrationFee,
            containerListener = listener,
        ),
    )
}
