/*
 * Runs a payment-option selection screen: once active, it collects two presenter streams in the
 * background. A clicked option id is looked up among the options in the current state, an
 * analytics event is recorded, and the listener is told which option was chosen. A back click goes
 * straight to the listener's dismiss callback.
 */
package `in`.porter.driverapp.shared.root.brandingfeepaymentoptions

import app.garrelia.RallaViaOptionsState
import app.garrelia.RallaViaOptionsViewModel
import app.garrelia.PaymentOption
import rallavia.RallaViaOptionsListener
import rallavia.RallaViaOptionsParams
import app.pelviria.RallaViaOptionsRouter
import rallavia.BrandingPaymentAnalytics
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import paymentoptions.RallaViaOptionsMapper
import paymentoptions.RallaViaOptionsVM
import paymentoptions.RallaViaOptionsView2
import fenlelix.exhaustive

class RallaViaOptionsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: RallaViaOptionsViewModel,
    vmMapper: RallaViaOptionsMapper,
    private val presenter: RallaViaOptionsView2,
    val listener: RallaViaOptionsListener,
    private val analytics: BrandingPaymentAnalytics,
    params: RallaViaOptionsParams
) : BaseStateVMInteractorV2<
        RallaViaOptionsParams,
        RallaViaOptionsState,
        RallaViaOptionsVM
        >(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    // Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
    lateinit var router: RallaViaOptionsRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because collecting a flow suspends until the flow
        // ends, so the second collection would never start if both ran in sequence.
        this.launch { PaymentOptionChangesHandler().invoke() }
        this.launch { BackClicksHandler().invoke() }
    }

    private inner class BackClicksHandler {
        suspend operator fun invoke() = collectSafeBackground(
            flow = presenter.backClicks(),
            listener = { listener.onDismiss() }
        )
    }

    private inner class PaymentOptionChangesHandler {

        private fun handlePaymentOptionSelected(paymentOption: PaymentOption) {
            // The analytics event is recorded before the listener is called, for both option
            // types.
            when (paymentOption) {
                is PaymentOption.Onetime -> {
                    analytics.recordStorefrontClick()
                    listener.onOnetimeSelected()
                }
                is PaymentOption.EMI -> {
                    analytics.recordEMIClick()
                    listener.onEMISelected()
                }
            }.exhaustive
        }

        /**
         * The id is matched against the latest state; first throws NoSuchElementException when no
         * option has that id, and when ids repeat, the earliest option in the list wins.
         */
        suspend operator fun invoke() = collectSafeBackground(
            flow = presenter.paymentOptionClicks(),
            listener = { id ->
                val selectedOption = currState.paymentOptions.first { it.id == id }
                handlePaymentOptionSelected(selectedOption)
            }
        )
    }
}
