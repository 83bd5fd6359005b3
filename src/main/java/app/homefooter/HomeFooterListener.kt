/*
 * Callback contract from the home footer to its parent. It combines the go-online, go-offline and
 * suspension listeners with hooks for collecting the registration fee and detaching that flow.
 */
package app.homefooter

import app.goonline.EldeLixListener
import app.bralalor.GoOfflineListener
import app.storefront.checkout2.StorefrontCheckoutContainerListener
import entities.onboarding.RegistrationFeeState
import suspension.SuspensionListener

interface HomeFooterListener: EldeLixListener, GoOfflineListener,
    SuspensionListener {
    fun handleBackOnCollectRegistrationFee(): Boolean
    /**
     * The given StorefrontCheckoutContainerListener receives the checkout's callbacks for the
     * collected fee.
     */
    fun collectRegistrationFee(
        fee: RegistrationFeeState.CollectedRegistrationFee,
        listener: StorefrontCheckoutContainerListener
    )

    fun detachRegistrationFeeRouter()
    fun showDrariRelEncounterInfo()
}
