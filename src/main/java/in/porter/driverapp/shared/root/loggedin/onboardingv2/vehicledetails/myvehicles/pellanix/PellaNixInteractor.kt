/*
 * Runs the interactor for a state-driven screen, built on the base interactor with StandbyState
 * and the given mapper, presenter and params taken from the dependency. When the screen becomes
 * active, it tells the listener the screen was shown. It then collects the presenter's primary-CTA
 * and dismiss tap streams in separate coroutines and forwards each tap to the matching listener
 * callback.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix

import app.state.standby.StandbyState
import app.state.standby.StandbyStateHolder
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import zalritor.ZalriTorMapper
import zalritor.PellaNixVM as ZalriTorModel
import zalritor.ZalriTorView
import pellanix.PellaNixDependency
import pellanix.PellaNixParams
import app.zalritor.bottomsheet.PellaNixRouter
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PellaNixInteractor(
    dispatchers : StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StandbyStateHolder,
    vmMapper: ZalriTorMapper,
    presenter: ZalriTorView,
    dependency: PellaNixDependency,
) : BaseStateVMInteractorV2<PellaNixParams, StandbyState, ZalriTorModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {
    /**
     * Must be assigned from outside before it is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: PellaNixRouter

    /**
     * Kept as a property so the inner observer classes can reach the tap flows after construction.
     */
    private val presenter = presenter
    internal val dependency = dependency

    override fun didBecomeActive() {
        super.didBecomeActive()
        dependency.listener.pellaNixShown()
        // Each collect suspends until its flow ends, so the two observers need separate launches
        // to run side by side.
        launch { PrimaryCtaObserver().invoke() }
        launch { DismissObserver().invoke() }
    }

    inner class PrimaryCtaObserver {
        /**
         * Every tap calls onPrimaryCTAClicked once, including repeated taps.
         */
        suspend operator fun invoke() = presenter.didTapPrimaryCTA().collect(PrimaryCtaCollector())
        private inner class PrimaryCtaCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                dependency.listener.onPrimaryCTAClicked()
            }
        }
    }

    inner class DismissObserver {
        suspend operator fun invoke() = presenter.didTapDismiss().collect(DismissCollector())
        private inner class DismissCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                dependency.listener.onDismissClicked()
            }
        }
    }

}
