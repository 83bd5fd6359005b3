/*
 * Defines the fixed set of TDS detail-page analytics events, each a singleton object that supplies
 * only its own event name.
 */
package tds.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Subclasses override only eventName, so every event inherits isDebug and isEnabled as true and
 * Screen.NOTIFICATION as productFlow.
 */
sealed class TdsAnalyticsEvent(
    override val eventName: String,
    val isDebug: Boolean = true,
    val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION,
) : EventIdentifiers {

    object VideoClickedEvent : TdsAnalyticsEvent(
        eventName = "tds_detail_page_video_clicked"
    )

    object UploadPanClickedEvent : TdsAnalyticsEvent(
        eventName = "tds_detail_page_upload_pan_clicked"
    )

    object OrderClickedEvent : TdsAnalyticsEvent(
        eventName = "tds_detail_page_order_clicked"
    )

    object InoperativeLinkClickedEvent : TdsAnalyticsEvent(
        eventName = "tds_detail_page_inoperative_link_click"
    )

    object PageLoadedEvent : TdsAnalyticsEvent(
        eventName = "tds_details_page_loaded"
    )

    /**
     * Unlike the other events, this name has no tds prefix.
     */
    object SupportIconClickedEvent : TdsAnalyticsEvent(
        eventName = "support_icon_clicked"
    )
}
