/*
 * Runs a screen where the driver picks a body type. Once the screen is active, it listens to two
 * presenter streams in foreground coroutines. Each selection string becomes a vehicle type and is
 * stored through the reducer. Each proceed click reads the current state. It either sets an error
 * when nothing is selected or passes the chosen value to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type

import app.vehicle6.vehicleTypeFromVMString
import my.FenmeRexState
import my.FenmeRexStore
import vehicle.bodytype.model.FenmeRexMapper
import vehicle.bodytype.model.FenmeRexVM
import vehicle.bodytype.model.FenmeRexView2
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import fenmerex.FenmeRexListener
import fenmerex.FenmeRexParams
import app.di.fenmerex.FenmeRexRouter

class FenmeRexInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: FenmeRexStore,
    vmMapper: FenmeRexMapper,
    private val presenter: FenmeRexView2,
    private val listener: FenmeRexListener,
    private val params: FenmeRexParams
) : BaseStateVMInteractorV2<FenmeRexParams, FenmeRexState, FenmeRexVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * This must be assigned from outside before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: FenmeRexRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each collect suspends until its stream ends, so the two observers get separate launches
        // and neither blocks the other.
        launchSafeForeground { BodyTypeSelectionObserver()() }
        launchSafeForeground { ProceedClickObserver()() }
    }

    inner class BodyTypeSelectionObserver {
        suspend operator fun invoke() =
            presenter.bodyTypeSelections().collect(BodyTypeSelectionCollector())

        private inner class BodyTypeSelectionCollector : FlowCollector<String> {
            override suspend fun emit(value: String) {
                reducer.updateBodyType(value.vehicleTypeFromVMString())
            }
        }
    }

    inner class ProceedClickObserver {
        suspend operator fun invoke() =
            presenter.proceedClicks().collect(ProceedClickCollector())

        private inner class ProceedClickCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // The state is read at click time, so the latest selection wins: choosing two
                // types and then proceeding passes the second.
                with(currState.selectedBodyType) {
                    if (this == null) reducer.setError() else listener.onBodyTypeSelected(this.value)
                }
            }
        }
    }

}
