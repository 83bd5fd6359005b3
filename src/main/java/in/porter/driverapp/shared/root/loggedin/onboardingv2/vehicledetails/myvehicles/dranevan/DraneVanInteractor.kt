/*
 * Drives a screen that reports when it is shown and passes its three button taps to a listener.
 * When the screen becomes active, it records a shown event and then starts three coroutines, each
 * collecting one tap flow from the presenter. Each tap first records its own analytics event and
 * then calls the matching method on the dependency's listener. The reducer, mapper, locale stream
 * and params go to the base interactor, so state and view-model mapping are handled there rather
 * than here.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan

import dranevan.DraneVanDependency
import dranevan.DraneVanMarker
import dranevan.DraneVanParams
import vehicle.alert.analytics.DraneVanAnalytics
import belrorel.DraneVanMapper
import belrorel.DraneVanView
import belrorel.DraneVanVM
import placeholder.FenteBex
import placeholder.PlaceholderStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DraneVanInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: PlaceholderStore,
    vmMapper: DraneVanMapper,
    private val presenter: DraneVanView,
    internal val dependency: DraneVanDependency,
    internal val analytics: DraneVanAnalytics
) : BaseStateVMInteractorV2<DraneVanParams, FenteBex, DraneVanVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = dependency.params
) {

    /**
     * Must be assigned before it is read, since a lateinit property throws when accessed unset.
     */
    lateinit var router: DraneVanMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        analytics.recordDraneVanShown()
        // Each subscription gets its own coroutine because collect suspends until its flow ends;
        // collecting them in one coroutine would leave the later flows waiting.
        launch { PositiveCtaSubscription().invoke() }
        launch { NegativeCtaSubscription().invoke() }
        launch { DismissCtaSubscription().invoke() }
    }

    private inner class PositiveCtaSubscription {
        suspend operator fun invoke() = presenter.didTapPositiveCTA()
            .collect(PositiveCtaCollector())

        private inner class PositiveCtaCollector : FlowCollector<Unit> {
            // Analytics is recorded before the listener call, so the click is logged even if the
            // listener throws.
            override suspend fun emit(value: Unit) {
                analytics.recordDraneVanPositiveCTAClicked()
                dependency.listener.onPositiveCTAClicked()
            }
        }
    }

    private inner class NegativeCtaSubscription {
        suspend operator fun invoke() = presenter.didTapNegativeCTA()
            .collect(NegativeCtaCollector())

        private inner class NegativeCtaCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                analytics.recordDraneVanNegativeCTAClicked()
                dependency.listener.onNegativeCTAClicked()
            }
        }
    }

    private inner class DismissCtaSubscription {
        suspend operator fun invoke() = presenter.didTapDismissCTA()
            .collect(DismissCtaCollector())

        private inner class DismissCtaCollector : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                // A dismiss tap is logged as a cross-button click.
                analytics.recordDraneVanCrossButtonClicked()
                dependency.listener.onDismissCTAClicked()
            }
        }
    }
}
