package analytics4

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.hyperlink.HyperlinkData

/**
 * The default context tags every event with current_screen home_page. Passing any map replaces
 * that default rather than adding to it.
 */
class HomePageTracker (
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "home_page"),
) : EventTracker(eventRecorder, featureContext)  {


    /**
     * These strings become eventName values in ScreenEvent, so renaming one changes the recorded
     * event name.
     */
    companion object {
        const val SWIPE_GO_ONLINE = "go_online_swiped"
        const val CLICK_GO_TO_SETTING_BUTTON = "go_to_settings"
        const val EVENT_ALERT_DIALOG_SHOWN = "alert_dialog_shown"

        //Consent-related tracking-event constants
        const val EVENT_CONSENT_TEXT_LOADED = "consent_text_loaded"
        const val EVENT_CONSENT_DOC_HYPERLINK_CLICKED = "consent_doc_hyperlink_clicked"

        const val DRIVER_POSITION_LAT = "driver_position_lat"
        const val DRIVER_POSITION_LNG = "driver_position_lng"
        const val LINK = "link"
        const val LINK_TEXT = "hyperlink_text"
        const val ELIGIBLE_DOCS = "eligible_docs"


    }



    /**
     *  Tracking onclick swipe
     *  @param [longitude] driver current position long
     *  @param [latitude] driver current position lat
     */
    fun trackGoOnlineSwipe(longitude: String, latitude: String) {
        // Parameters arrive longitude first, but the payload lists lat before lng; callers must
        // keep that order.
        recordEvent(GestureEvent.SwipeEvent(mapOf(
                DRIVER_POSITION_LAT to latitude,
                DRIVER_POSITION_LNG to longitude),
            ScreenEvent.GoOnlineSwiped))
    }

    /**
     *  Tracking on click go to setting button
     */

    fun trackGoToSettingButtonClick() {
        // No payload is sent; the ScreenEvent alone identifies this event.
        recordEvent(GestureEvent.ClickEvent(null, ScreenEvent.GoToSettings))
    }

    /**
     * Tracking when alert dialog is shown
     */

    fun trackAlertDialogShown() {
        recordEvent(ImpressionEvent.ViewShownEvent(null, ScreenEvent.AlertDialogShown))
    }

    /**
     * Tracking when consent text is loaded, with the eligible documents
     */
    fun trackConsentTextLoaded(eligibleDocs: List<String>) {
        // The list is sent as given, so an empty list still records an event.
        recordEvent(ImpressionEvent.ViewShownEvent(mapOf(ELIGIBLE_DOCS to eligibleDocs),ScreenEvent.ConsentTextLoaded))
    }

    /**
     * Tracking on click of a consent document hyperlink
     */
    fun trackConsentTextHyperlinkClicked(hyperlinkData: HyperlinkData) {
        // The link title goes under hyperlink_text and the url under link.
        recordEvent(
            GestureEvent.ClickEvent(
                mapOf(LINK_TEXT to hyperlinkData.title,
                    LINK to hyperlinkData.url),
            ScreenEvent.ConsentDocHyperlinkClicked)
        )
    }
}
