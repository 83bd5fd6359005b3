/*
 * Shows a hint for an order event inside the root view given to start, while the encounter tracker
 * still reports that hint feature as new. handleEvent does nothing while the dummy-order condition
 * holds. Otherwise it removes any current hint and checks newness on the IO dispatcher. If the
 * hint view is found, it shows the hint on the main thread, then increments the encounter count.
 */
package app.assistant.normalorder

import android.view.View
import app.assistant.BaseAssistant
import app.assistant.ViewEventHandler
import app.dispatchers.DispatcherProvider
import encounter.EncounterTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import training.data.TrainingSyncCondition

class NormalOrderAssistant(
    internal val featureEncounterManager: EncounterTracker,
    private val isDummyOrderRunning: TrainingSyncCondition,
) : BaseAssistant(), ViewEventHandler<OrderEvent> {

    companion object: LoggerProvider

    private lateinit var rootView: View

    override fun start(view: View) {
        rootView = view
    }

    override fun stop() {
        removeUiHint()
    }


    /**
     * Any exception, including an unset rootView when start has not run, is logged and becomes
     * null, so no hint is shown.
     */
    internal fun findHintView(event: OrderEvent): View? = try {
        rootView.findViewById(event.hintViewXMLId)
    } catch (e: Exception) {
        logger.debug(message = { "hint view not found,exception: ${e.message}" }, tag = "NormalOrderEvent")
        null
    }


    private suspend fun showHintOnIo(event: OrderEvent, disableOverlay: Boolean) = withContext(DispatcherProvider.ioDispatcher) {
        val isNew = when (event) {
            OrderEvent.AcceptOrder -> featureEncounterManager.isFeatureStillNew(EncounterTracker.EncounterFeature.NORMAL_ORDER_ACCEPT_HINT)
        }
        if (isNew) {
            findHintView(event)?.let {
                withContext(Dispatchers.Main) {
                    showHintChoosingOverlay(it, disableOverlay)
                }
            }
        }
    }

    /**
     * disableOverlay true picks the variant without an overlay.
     */
    internal fun showHintChoosingOverlay(hintView: View, disableOverlay: Boolean) =
        if (!disableOverlay) showHint(hintView) else showHintWithoutOverlay(hintView)

    private suspend fun runFollowUpAction(event: OrderEvent) = withContext(DispatcherProvider.ioDispatcher) {
        when (event) {
            OrderEvent.AcceptOrder -> featureEncounterManager.incrementEncounter(EncounterTracker.EncounterFeature.NORMAL_ORDER_ACCEPT_HINT)
        }
    }

    override suspend fun handleEvent(event: OrderEvent, disableOverlay: Boolean) {
        if (isDummyOrderRunning()) return
        removeUiHint()
        showHintOnIo(event, disableOverlay)
        // Counts the encounter even when no hint view was found or shown.
        runFollowUpAction(event)
    }
}
