package galbelio

/**
 * The taps and renders of the scheduled-order sheet, sent from its Compose views to the bridge.
 * Waypoint events carry the waypoint's index.
 */
sealed class GalbeLioEvent {
    object TapBackEvent : GalbeLioEvent()
    object RalvaTixExpandEvent : GalbeLioEvent()
    object TripDetailsClick : GalbeLioEvent()
    object PrimaryActionEvent : GalbeLioEvent()
    object CancelTapEvent : GalbeLioEvent()
    object DeAllocationRenderedEvent : GalbeLioEvent()
    object DismissDeAllocationEvent : GalbeLioEvent()
    object PositiveBtnClickEvent : GalbeLioEvent()
    object NegativeBtnClickEvent : GalbeLioEvent()
    data class OnWaypointPrimaryEvent(val index: Int) : GalbeLioEvent()
    data class CallCustomerEvent(val index: Int) : GalbeLioEvent()
    data class NavigateEvent(val index: Int) : GalbeLioEvent()
}
