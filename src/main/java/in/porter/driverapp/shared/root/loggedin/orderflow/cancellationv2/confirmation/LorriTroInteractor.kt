/*
 * Drives a cancellation confirmation screen: when it becomes active it records an analytics event
 * for the screen opening and collects three click streams from the presenter. Dismiss-icon and
 * negative-button clicks both reach the listener's dismissCancellationFlow. Positive-button clicks
 * pass through an exponential throttle before reaching onProceedCancellationFlow. The collectors
 * in the sibling files get this interactor instance and reach the listener through the internal
 * listener field.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation

import app.analytics.events2.LorriTroRecorder
import app.cancellation.confirmation.LorriTroMapper
import app.cancellation.confirmation.LorriTroView
import app.cancellation.confirmation.LorriTroVM
import app.emptystate.EmptyInteractor
import app.emptystate.EmptyState
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.throttle.exponentialThrottle
import lorritro.LorriTroListener
import lorritro.LorriTroMarker
import lorritro.LorriTroParams
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.launch
import logger.android.logger
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import time.DateTimeUtility

class LorriTroInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: EmptyInteractor,
    vmMapper: LorriTroMapper,
    private val presenter: LorriTroView,
    internal val listener: LorriTroListener,
    private val params: LorriTroParams,
    private val analytics: LorriTroRecorder,
    private val dateTimeUtility: DateTimeUtility,
    private val getExponentialThrottleConfig: GetThrottleConfig,
) : BaseStateVMInteractorV2<LorriTroParams, EmptyState, LorriTroVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {
    lateinit var router: LorriTroMarker
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because the click collections suspend for as long as
        // their flows emit. Run one after another, a later collection would not start until an
        // earlier flow finished.
        launch { InitHandler().invoke() }

        launch { DismissIconClicksHandler().invoke() }
        launch { NegativeButtonClicksHandler().invoke() }
        launch { PositiveButtonClicksHandler().invoke() }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            trackPartnerOpenCancellationScreenEvent()
        }

        private suspend fun trackPartnerOpenCancellationScreenEvent() {
            // The metadata is built outside the try, so a failure while building it is not logged
            // by this catch. Only exceptions from the recorder are logged and swallowed.
            val partnerCancellationEvent = getEventMetadata()
            try {
                analytics.recordLorriTroLoaded(
                    partnerCancellationEvent
                )
            } catch (e: Exception) {
                logger().error(
                    message = {
                        "Error while tracking partner open cancellation screen user action event ${e.message}"
                    },
                    tag = "LorriTroInteractor",
                )
            }
        }

        /**
         * Stamps the event with the order id from params and the current time in Unix
         * milliseconds, which marks when the screen opened.
         */
        private suspend fun getEventMetadata(): EventMetadata =
            EventMetadata.EventMetadataBuilder().setOrderId(params.orderId)
                .setCancellationScreenOpenTimestamp(dateTimeUtility.now().unixMillisLong)
                .build()
    }

    inner class DismissIconClicksHandler {
        suspend operator fun invoke() {
            presenter.dismissIconClicks().collect(DismissIconClicksCollector(this@LorriTroInteractor))
        }
    }
    /**
     * Negative clicks end the same way as dismiss-icon clicks: both collectors call
     * dismissCancellationFlow.
     */
    inner class NegativeButtonClicksHandler {
        suspend operator fun invoke() {
            presenter.negativeButtonClicks()
                .collect(NegativeButtonClicksCollector(this@LorriTroInteractor))
        }
    }

    inner class PositiveButtonClicksHandler {
        suspend operator fun invoke() {
            // The throttle config is fetched once, before the clicks are collected.
            val config = getExponentialThrottleConfig()
            // The supplier always returns the single config fetched above. The throttled flow
            // emits Emission<Unit> values, which is why PositiveButtonClicksCollector collects
            // Emission<Unit> rather than Unit.
            presenter.positiveButtonClicks().exponentialThrottle(
                configSupplier = { config },
            ).collect(PositiveButtonClicksCollector(this@LorriTroInteractor))
        }
    }
}
