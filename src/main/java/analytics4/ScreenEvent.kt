/*
 * Defines the identifiers for the home screen's analytics events. HomePageTracker passes one of
 * these objects, together with a gesture or impression event, to recordEvent. Each object takes
 * its event name from a constant in HomePageTracker's companion, and productFlow defaults to
 * Screen.HOME.
 */
package analytics4

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen
import analytics4.HomePageTracker.Companion.CLICK_GO_TO_SETTING_BUTTON
import analytics4.HomePageTracker.Companion.EVENT_ALERT_DIALOG_SHOWN
import analytics4.HomePageTracker.Companion.EVENT_CONSENT_DOC_HYPERLINK_CLICKED
import analytics4.HomePageTracker.Companion.EVENT_CONSENT_TEXT_LOADED
import analytics4.HomePageTracker.Companion.SWIPE_GO_ONLINE

/**
 * Every object here sets only eventName, so all of them stay enabled, stay in debug and share
 * Screen.HOME. Adding an event takes a new companion constant and a new object here.
 */
sealed class ScreenEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.HOME,
) : EventIdentifiers {
    // GestureEvent.SwipeEvent
    object GoOnlineSwiped : ScreenEvent(eventName = SWIPE_GO_ONLINE)
    // GestureEvent.ClickEvent
    object GoToSettings : ScreenEvent(eventName = CLICK_GO_TO_SETTING_BUTTON)

    // ImpressionEvent.ViewShownEvent
    object AlertDialogShown : ScreenEvent(eventName = EVENT_ALERT_DIALOG_SHOWN)

    // ImpressionEvent.ViewShownEvent
    data object ConsentTextLoaded : ScreenEvent(eventName = EVENT_CONSENT_TEXT_LOADED)

    // GestureEvent.ClickEvent
    data object ConsentDocHyperlinkClicked :
        ScreenEvent(eventName = EVENT_CONSENT_DOC_HYPERLINK_CLICKED)
}
