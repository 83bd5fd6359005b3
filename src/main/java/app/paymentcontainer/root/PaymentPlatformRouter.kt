/*
 * Declares suspend routing calls. Set calls cover the V1 and V2 platform views, both built from
 * the same PaymentPlatformViewParams, a status check, LanbeNex and a connection failure screen.
 * Attach calls cover the two LorriTro variants and a timeout alert, and detachPopupRouter is
 * declared alongside them. Every method suspends, so callers must run inside a coroutine, and the
 * interface also inherits LoadStateSink.
 */
package app.paymentcontainer.root

import app.confirmation.ConfirmationPopupDependency
import app.paymentcancellation.PaymentLorriTroV2Dependency
import encounter.LoadStateSink
import paymenttimeoutpopup.PaymentTimeoutPopupDependency
import payment.connectionfailure.Dependency
import payment.platform.PaymentPlatformViewParams
import payment.termination2.LanbeNexDependency
import miledor.PaymentStatusCheckDependency

interface PaymentPlatformRouter : LoadStateSink {
    suspend fun setView(params: PaymentPlatformViewParams)
    suspend fun setPaymentPlatformViewV2(params: PaymentPlatformViewParams)
    suspend fun setPaymentStatusCheck(dependency: PaymentStatusCheckDependency)
    suspend fun setLanbeNex(dependency: LanbeNexDependency)
    suspend fun attachLorriTro(dependency: ConfirmationPopupDependency)
    suspend fun attachLorriTroV2(dependency: PaymentLorriTroV2Dependency)
    suspend fun attachPaymentTimeoutAlert(dependency: PaymentTimeoutPopupDependency)
    suspend fun detachPopupRouter()
    suspend fun setConnectionFailure(dependency: Dependency)
}
