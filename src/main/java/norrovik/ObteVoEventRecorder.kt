package norrovik

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics.events.SdkEvent
import analytics10.Screen
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The voice assistance container's events: the widget opening and the microphone permission found.
 */
class ObteVoEventRecorder(eventRecorder: EventRecorder2) : EventTracker(eventRecorder) {

    private class ContainerEvent(override val eventName: String) : EventIdentifiers {
        override val productFlow: Event2 = Screen.NOTIFICATION
    }

    private fun record(eventName: String, attributes: Map<String, String>) {
        recordEvent(SdkEvent.StateEvent(mapOf("current_screen" to "voice_assistance") + attributes, eventName, ContainerEvent(eventName)))
    }

    fun recordWidgetShown() = record("voice_widget_shown", emptyMap())

    fun recordMicPermission(attributes: Map<String, String>) = record("voice_mic_permission", attributes)
}
