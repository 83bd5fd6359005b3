/*
 * Defines the event identifiers that the delivery-note tracker records. Each object fixes only its
 * eventName and takes the rest from the sealed constructor's defaults.
 */
package app.analytics.dnbottomsheet

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Because productFlow defaults to Screen.PROOF_OF_DELIVERY and no object overrides it, all six
 * events report that flow, and both flags default to true.
 */
sealed class DnBottomSheetEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.PROOF_OF_DELIVERY
) : EventIdentifiers {

    object LoadedEvent : DnBottomSheetEvent(eventName = "dn_bottomsheet_loaded")
    object CallSupportClickEvent : DnBottomSheetEvent(eventName = "dn_call_support_click")
    object ClickHereClickedEvent :
        DnBottomSheetEvent(eventName = "dn_bottomsheet_click_here_clicked")

    object CancelPodFailedEvent : DnBottomSheetEvent(eventName = "dn_bottomsheet_cancel_pod_failed")
    object CancelPodSuccessEvent :
        DnBottomSheetEvent(eventName = "dn_bottomsheet_cancel_pod_success")

    object ScanClickedEvent : DnBottomSheetEvent(eventName = "dn_scan_clicked")
}
