/*
 * Drives a cancellation confirmation screen. Once active, it records a screen-shown event carrying
 * the ROI days from the params and starts three collectors, one for each button stream the
 * presenter exposes. Each tap is logged to the cancellation tracker first and then forwarded to
 * the dependency's listener, so a listener that navigates away still finds the event recorded. The
 * state is empty, and the view model is read only for the go-back label.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2

import app.paymentcancellation.PaymentLorriTroV2Contract
import app.paymentcancellation.PaymentLorriTroV2Dependency
import app.paymentcancellation.PaymentLorriTroV2Params
import app.payment.cancellation.PaymentLorriTroV2Events
import app.payment.cancellation.PaymentLorriTroV2Mapper
import app.payment.cancellation.PaymentLorriTroV2VM
import app.state2.EmptyState
import app.state2.EmptyStateStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import payment.cancellation.tracking.PaymentCancellationTracker

class PaymentLorriTroV2Interactor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyStateStore,
    vmMapper: PaymentLorriTroV2Mapper,
    private val presenter: PaymentLorriTroV2Events,
    internal val dependency: PaymentLorriTroV2Dependency,
    internal val analytics: PaymentCancellationTracker
) : BaseStateVMInteractorV2<PaymentLorriTroV2Params, EmptyState, PaymentLorriTroV2VM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {
    /**
     * This is assigned from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PaymentLorriTroV2Contract

    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordScreenShown(dependency.params.roiDays)
        // Each collector gets its own coroutine because collect suspends until its flow ends.
        // Collecting them one after another would leave the later buttons unhandled.
        launch { GoBackCtaCollector().invoke() }
        launch { ContinueCtaCollector().invoke() }
        launch { DismissCtaCollector().invoke() }
    }

    inner class GoBackCtaCollector {
        suspend operator fun invoke() {
            // A single emitter instance handles every tap for as long as this collection runs.
            presenter.didTapGoBackCTA().collect(GoBackCtaEmitter())
        }

        inner class GoBackCtaEmitter : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The label is taken from the latest view model, so the event records the button
                // text actually on screen at the moment of the tap.
                analytics.recordGoBackCTAClicked(vmStream.value.goBackLabel)
                dependency.listener.onGoBackCTAClicked()
            }
        }
    }

    inner class ContinueCtaCollector {
        suspend operator fun invoke() {
            presenter.didTapContinueCTA().collect(ContinueCtaEmitter())
        }

        inner class ContinueCtaEmitter : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                analytics.recordContinueCTAClicked()
                dependency.listener.onContinueCTAClicked()
            }
        }
    }

    inner class DismissCtaCollector {
        suspend operator fun invoke() {
            presenter.didTapDismissCTA().collect(DismissCtaEmitter())
        }

        inner class DismissCtaEmitter : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                analytics.recordDismissCTAClicked()
                dependency.listener.onDismissCTAClicked()
            }
        }
    }
}
