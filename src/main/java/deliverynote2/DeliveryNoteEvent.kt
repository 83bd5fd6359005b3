/*
 * Lists the analytics events for the delivery note screen as singleton objects, each carrying only
 * its event name.
 */
package deliverynote2

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Every object below passes only eventName, so all of them share enabled = true, debug = true and
 * the DELIVERY_NOTE product flow.
 */
sealed class DeliveryNoteEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.DELIVERY_NOTE,
) : EventIdentifiers {

    object DeliveryConfirmClickedEvent : DeliveryNoteEvent(eventName = "dn_delivery_confirm_clicked")

    object DeliveryCallUserClickedEvent : DeliveryNoteEvent(eventName = "dn_call_user_clicked")

    object DeliveryCallSupportClickedEvent : DeliveryNoteEvent(eventName = "dn_call_support_clicked")

    object DeliveryHardCopyMinimizedEvent : DeliveryNoteEvent(eventName = "dn_hard_copy_bottom_sheet_minimized")

    object DeliveredClickedEvent : DeliveryNoteEvent(eventName = "dn_delivered_clicked")

    object DeliveryNavigationClickedEvent : DeliveryNoteEvent(eventName = "dn_navigation_clicked")

    /**
     * Unlike the other event names, this one and the next lack the dn_ prefix.
     */
    object PendingItemClickEvent : DeliveryNoteEvent(eventName = "pending_item_click")

    object PendingItemCardClickedEvent : DeliveryNoteEvent(eventName = "pending_item_card_clicked")

    object DeliveryNoteClickedEvent : DeliveryNoteEvent(eventName = "dn_clicked")

    object DeliveryUpdateStatusEvent : DeliveryNoteEvent(eventName = "dn_update_status")
}
