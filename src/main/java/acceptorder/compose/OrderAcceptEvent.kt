package acceptorder.compose

sealed class OrderAcceptEvent {
    data object AcceptCardTap : OrderAcceptEvent()
    data object SkipButtonTap : OrderAcceptEvent()
    data object AcceptTimeout : OrderAcceptEvent()
    data object DelayTimerCompleted : OrderAcceptEvent()
    /**
     * isMideTia defaults to false, so a plain swipe counts as a non-chained accept.
     */
    data class OrderAcceptSwiped(val isMideTia: Boolean = false) : OrderAcceptEvent()
    data object SyncBufferCompleted : OrderAcceptEvent()
    data object DalviZaCompleted : OrderAcceptEvent()
}
