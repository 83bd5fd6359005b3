/*
 * Drives visual and spoken hints while a training dummy order runs, one Event2 per step. start
 * stores the root view that hint targets are found in and activates the screen. stop clears any
 * hint and drops that view, so later events show no view hint. Each handleEvent call checks the
 * running condition and clears the last hint. Then, for any event but STOP_HINT, it shows the
 * matching view hint, records an impression and plays audio.
 */
package com.zenrevan.android.driverapp.assistant.dummy_order

import analytics.events.EventIdentifiers
import analytics.events.ImpressionEvent
import analytics.events.ProductFlow
import analytics10.Screen
import analytics3.AppConfigProvider
import analytics7.EventRecorder
import android.view.View
import app.assistant.BaseAssistant
import app.assistant.ViewEventHandler
import com.zenrevan.android.driverapp.R
import training.data.TrainingSyncCondition

/**
 * Shows hints and plays hint audio during the dummy order flow.
 */
class DummyOrderAssistant(
    private val isDummyOrderRunning: TrainingSyncCondition,
    private val eventRecorder : EventRecorder,
    private val appConfigRepo: AppConfigProvider,

) : BaseAssistant(), ViewEventHandler<DummyOrderAssistant.Event2> {
    /**
     * Root view set by start and cleared by stop; hint targets are looked up inside it.
     */
    private var hintView: View? = null

    /**
     * Each step has an optional view id, an optional audio suffix and a play count that defaults
     * to 3, so RATE plays its audio three times while MOVE plays once.
     */
    enum class Event2(
        val hintViewXMLIdOpt: Int?,
        val audioFileNameSuffixOpt: String?,
        val audioRepeatCount: Int = 3) {
        GO_ONLINE(R.id.topView, "go_online"),
        ACCEPT_ORDER(R.id.slider_view, "accept_order"),
        DRY_RUN(null, "dryrun", 1),
        SIGNATURE_START(null, "signature", 1),
        MOVE(null, "moving_toward_destination", 1),
        FARE_DETAILS_V2_READY(null, "collect_cash", 1),
        RATE(null, "rate_customer"),
        /**
         * Has no view and no audio; handleEvent uses it only to clear the current hint.
         */
        STOP_HINT(null, null)
        ;
    }

    /**
     * Every Event2 value is listed and maps to null, so handleMappedEvent forwards nothing; a
     * value added to the enum but not here would throw.
     */
    private fun validateHintEvent(event: Event2): Event2? = when (event) {
        Event2.GO_ONLINE,
        Event2.ACCEPT_ORDER,
        Event2.RATE,
        Event2.STOP_HINT,
        Event2.SIGNATURE_START,
        Event2.DRY_RUN,
        Event2.MOVE,
        Event2.FARE_DETAILS_V2_READY -> null
        else -> throw IllegalArgumentException("Unexpected event = $event")
    }

    /**
     * Null when start has not run, the event has no view id, or the id is not found under
     * hintView.
     */
    private fun findHintView(event: Event2) =
            event.hintViewXMLIdOpt?.let { hintView?.findViewById<View>(it) }

    private fun isStopHint(event: Event2) = event == Event2.STOP_HINT

    /**
     * Handles the event that [validateHintEvent] maps the given event to, if any.
     */
    private suspend fun handleMappedEvent(event: Event2) {
        validateHintEvent(event)?.let {
            handleEvent(it, false)
        }
    }

    /**
     * The event name is the enum name plus a suffix, e.g. ACCEPT_ORDER gives
     * ACCEPT_ORDER_HINT_SHOWN.
     */
    class HintShownEvent(private val event: Event2) : EventIdentifiers  {
        override val eventName: String
            get() = "${event.name}_HINT_SHOWN"
        override val productFlow: ProductFlow
            get() = Screen.ONBOARDING
    }

    private suspend fun playHintAudio(event: Event2) {
        event.audioRepeatCount.let { repeatCount ->
            event.audioFileNameSuffixOpt?.let {
                playAudio(it, repeatCount).subscribe()
            }
        }
    }

    private fun recordHintShown(event: Event2) {
        val eventName = HintShownEvent(event)
        val properties : MutableMap<String,String?> = hashMapOf()
        val geoRegion = appConfigRepo.appConfig?.geoRegionId
        // With no app config the value is null, and toString stores the text "null" rather than
        // leaving the key out.
        properties["geo_region_id"] = geoRegion.toString()
        val vehicleType =  appConfigRepo.appConfig?.vehicleType
        properties["vehicle_type"] = vehicleType.toString()
        eventRecorder.recordEvent(ImpressionEvent.ViewShownEvent(properties,eventName))
    }

    override fun start(view: View) {
        this.hintView = view
        activateScreen()
    }

    override fun stop() {
        deactivateScreen()
        removeUiHint()
        hintView = null
    }

    override suspend fun handleEvent(event: Event2, overlay: Boolean) {
        // When no dummy order is running the call returns before clearing, so any hint on screen
        // stays.
        if (!isDummyOrderRunning.invoke()) {
            return
        }
        // clear any existing hints. Each event should have its own hint set.
        removeUiHint()
        // boolean to disable hint for STOP_HINT - used to force-clear hint when event is absent.
        if (isStopHint(event)) {
            return
        }
        findHintView(event)?.let { hintView ->
            showHint(hintView)
        }
        recordHintShown(event)
        playHintAudio(event)
        handleMappedEvent(event)
    }
}
