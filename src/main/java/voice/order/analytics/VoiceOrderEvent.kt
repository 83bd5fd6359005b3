/*
 * Names the voice order analytics events: each object is one event with its own eventName and
 * takes the defaults below.
 */
package voice.order.analytics

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * All three objects keep these defaults: debug and enabled true, product flow Screen.NOTIFICATION.
 */
sealed class VoiceOrderEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION,
) : EventIdentifiers {
    object VoiceOrderPickerShownEvent :
        VoiceOrderEvent(
            eventName = "voice_order_picker_shown",
        )

    object VoiceOrderPickerSelectedEvent :
        VoiceOrderEvent(
            eventName = "voice_order_picker_selected",
        )

    object VoiceRedirectToSupportEvent :
        VoiceOrderEvent(
            eventName = "voice_redirect_to_support_triggered",
        )
}
