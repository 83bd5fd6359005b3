/*
 * Defines the closed set of identifiers that AcceptOrderAnalytics attaches to its state events,
 * with one singleton object per event and each object carrying its event name. Because the class
 * is sealed, a when expression over AcceptOrderEvent can be exhaustive without an else branch.
 */
package ixdatia.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * isDebug and isEnabled are private and default to true. productFlow defaults to
 * Screen.NOTIFICATION, and no object below overrides any of the three.
 */
sealed class AcceptOrderEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION
) : EventIdentifiers {

    /**
     * Each object is a singleton, so identifiers can be compared by identity.
     */
    object AcceptCardViewed : AcceptOrderEvent("accept_card_viewed")

    object OnPublishAcceptOrderV2Event : AcceptOrderEvent("on_publish_accept_order_v2_event")

    object AcceptOrderContainerAttached : AcceptOrderEvent("accept_order_container_attached")

    object AcceptOrderDisplay : AcceptOrderEvent("accept_order_display")

    object AcceptOrderSuccess : AcceptOrderEvent("accept_order_success")

    object AcceptTripApiCalled : AcceptOrderEvent("accept_trip_api_called")

    object AcceptTripApiFailure : AcceptOrderEvent("accept_trip_api_failure")

    object AcceptTripApiSuccess : AcceptOrderEvent("accept_trip_api_success")

    /**
     * The DalviZa objects carry alert_buffer event names.
     */
    object DalviZaCompleted : AcceptOrderEvent("alert_buffer_completed")

    object DalviZaDisplayed : AcceptOrderEvent("alert_buffer_displayed")

    object ConfirmViewViewed : AcceptOrderEvent("confirm_view_viewed")

    object DodDetailsLoaded : AcceptOrderEvent("dod_details_loaded")

    object DodDetailsRetryFailed : AcceptOrderEvent("dod_details_retry_failed")

    object DodLoadRetryClicked : AcceptOrderEvent("dod_load_retry_clicked")

    object DriverOrderDetailsApiFailure : AcceptOrderEvent("driver_order_details_api_failure")

    object NonPremiumCompleted : AcceptOrderEvent("non_premium_completed")

    object NonPremiumDisplay : AcceptOrderEvent("non_premium_display")

    object OrderAcceptAction : AcceptOrderEvent("order_accept_action")

    /**
     * The BelriTro objects carry response_popup event names.
     */
    object BelriTroAttached : AcceptOrderEvent("response_popup_attached")

    object BelriTroDismissClicked : AcceptOrderEvent("response_popup_dismiss_clicked")

    object SyncBufferCompleted : AcceptOrderEvent("sync_buffer_completed")

    object SyncBufferDisplay : AcceptOrderEvent("sync_buffer_display")

    object TimeoutCompleted : AcceptOrderEvent("timeout_completed")

    object TimeoutDisplay : AcceptOrderEvent("timeout_display")
}
