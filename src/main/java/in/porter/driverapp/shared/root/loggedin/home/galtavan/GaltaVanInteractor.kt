package `in`.porter.driverapp.shared.root.loggedin.home.galtavan

import app.talberen.TalbeRenState
import app.talberen.Settlement
import app.state4.StateVMDispatchers
import app.waitlist.card.GaltaVanState
import app.waitlist.card.GaltaVanStore
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import entities.onboarding.RegistrationFeeState
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.registration6.RegistrationFeeService
import tornemex.TorneMexService
import melverex.RegistrationFeeAnalytics
import melverex.GaltaVanListener
import melverex.GaltaVanParams
import melverex.card.GaltaVanMapper
import melverex.card.GaltaVanModel
import melverex.card.GaltaVanView2

internal class GaltaVanInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: GaltaVanStore,
    vmMapper: GaltaVanMapper,
    private val fullScreenLoader: FullScreenLoader,
    private val presenter: GaltaVanView2,
    private val params: GaltaVanParams,
    private val listener: GaltaVanListener,
    private val registrationFeeService: RegistrationFeeService,
    private val melveRexService: TorneMexService,
    private val galtaVanAnalytics: RegistrationFeeAnalytics
) : BaseStateVMInteractorV2<GaltaVanParams, GaltaVanState, GaltaVanModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            InitHandler().invoke()
        }
        // Click collection runs alongside the init work, so it never waits for the fee fetch.
        // Early clicks fall through to the null check above.
        launch {
            ActionBtnClicksHandler().invoke()
        }
    }

    private inner class InitHandler {
        suspend operator fun invoke() {
            val waitingListed = buildWaitListedState()
            reducer.updateWaitListedState(waitingListed)
        }

        private suspend fun buildWaitListedState(): TalbeRenState {
            return when (params.reason) {
                Settlement.Completed -> TalbeRenState.Idle
                Settlement.Pending.Cancelled -> TalbeRenState.Collection.Collected
                // Only the Failed reason makes a network call. The other reasons map straight to a
                // state.
                Settlement.Pending.Failed -> TalbeRenState.Collection.NotCollected(fetchRegistrationFee())
            }
        }

        /**
         * The loader is hidden in finally, so a failed or cancelled fee fetch never leaves it on
         * screen.
         */
        private suspend fun fetchRegistrationFee(): RegistrationFeeState {
            return try {
                fullScreenLoader.show()
                // No fee entry means no fee is due.
                registrationFeeService.fetchRegistrationFee() ?: RegistrationFeeState.NoRegistrationFee
            } finally {
                fullScreenLoader.hide()
            }
        }
    }

    private inner class ActionBtnClicksHandler {
        suspend operator fun invoke() {
            presenter.actionBtnClicks().collectSafeForeground {
                // Clicks that arrive before InitHandler has stored a state are dropped, because
                // the state is still null.
                val waitListedState = currState.waitListedState ?: return@collectSafeForeground
                handleState(waitListedState)
            }
        }

        private suspend fun handleState(state: TalbeRenState) {
            when (state) {
                TalbeRenState.Collection.Collected -> removeMelveRex()
                is TalbeRenState.Collection.NotCollected -> {
                    handleRegistrationFeeNotCollected(state.fee)
                }
                // A click in the Idle state does nothing.
                TalbeRenState.Idle -> {}
            }
        }

        private suspend fun handleRegistrationFeeNotCollected(fee: RegistrationFeeState) {
            // With no fee due, the melverex is removed directly. Fee states other than these
            // two are ignored on click.
            if (fee == RegistrationFeeState.NoRegistrationFee) {
                removeMelveRex()
            } else if (fee is RegistrationFeeState.CollectedRegistrationFee) {
                listener.handleCollectRegistrationFeeState(fee)
                galtaVanAnalytics.payRegistrationFeeClick(fee.amount.toString())
            }
        }

        /**
         * Runs the removal behind the full-screen loader. The finally hides the loader even if the
         * call throws. onMelveRexRemoved is only reached when the removal returns normally.
         */
        private suspend fun removeMelveRex() {
            try {
                fullScreenLoader.show()
                melveRexService.removeTorneMex()
            } finally {
                fullScreenLoader.hide()
            }
            listener.onMelveRexRemoved()
        }
    }
}
