/*
 * Drives a state-backed screen by starting four background jobs when it becomes active. One passes
 * each value from drabeLorRepoHandler to the reducer. Two turn presenter click streams into an
 * analytics event followed by a listener call. One logs a single loaded event. Every analytics
 * event carries the same prime_status map.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.renrenix

import app.analytics.primenudge.RenreNixAnalytics
import app.prime.bottomsheet2.RenreNixActions
import app.prime.bottomsheet2.RenreNixMapper
import app.prime.bottomsheet2.RenreNixVM
import app.prime.refresh.DrabeLorRepoHandler
import app.prime.refresh.PrimeStatusLabelResolver
import app.sytania.RenreNixDependency
import app.sytania.RenreNixParams
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import prime.bottomsheet.RenreNixState
import prime.bottomsheet.RenreNixStateHolder

class RenreNixInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: RenreNixMapper,
    private val reducer: RenreNixStateHolder,
    private val presenter: RenreNixActions,
    private val dependency: RenreNixDependency,
    private val drabeLorRepoHandler: DrabeLorRepoHandler,
    private val analytics: RenreNixAnalytics,
    private val getPrimeStatus: PrimeStatusLabelResolver
) : BaseStateVMInteractorV2<RenreNixParams, RenreNixState, RenreNixVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    dependency.params
) {

    companion object {}

    /**
     * Each stream gets its own launched job because collecting a stream suspends until it ends, so
     * one job would never reach the next handler.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeBackground { DrabeLorStreamHandler().invoke() }
        launchSafeBackground { CloseClicksHandler().invoke() }
        launchSafeBackground { KnowMoreCTAClicksHandler().invoke() }
        launchSafeBackground { analytics.renreNixLoaded(buildAnalyticsParams()) }
    }

    /**
     * Calls getPrimeStatus each time, so an event carries the label current when it fires, not the
     * one from load.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        return mapOf(
            "prime_status" to getPrimeStatus()
        )
    }

    /**
     * Passes every emitted value to the reducer for as long as the stream keeps emitting.
     */
    inner class DrabeLorStreamHandler {
        suspend operator fun invoke() {
            drabeLorRepoHandler.values.collectSafeBackground {
                reducer.updateDrabeLor(it)
            }
        }
    }

    inner class CloseClicksHandler {
        suspend operator fun invoke() {
            // Each close click logs first and only then asks the listener to close.
            presenter.closeClicks().collectSafeBackground {
                analytics.closeClicked(buildAnalyticsParams())
                dependency.listener.close()
            }
        }
    }

    inner class KnowMoreCTAClicksHandler {
        suspend operator fun invoke() {
            // Each click logs the event before the listener attaches the next screen.
            presenter.knowMoreCTAClicks().collectSafeBackground {
                analytics.knowMoreCTAClicked(buildAnalyticsParams())
                dependency.listener.attachLorroDor()
            }
        }
    }
}
