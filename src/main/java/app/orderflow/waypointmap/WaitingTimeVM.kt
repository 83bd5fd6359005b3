/*
 * Describes the waiting-timer display as one of two cases, free time still available or free time
 * used up and billed, with both sharing elapsed time, free-time seconds and a label.
 */
package app.orderflow.waypointmap

sealed class WaitingTimeVM {
    abstract val elapsedWaitingTime: ElapsedWaitingTime
    abstract val freeWaitingTimeSeconds: Int
    abstract val waitingTimeLabel: String

    data class FreeWaitingTimeAvailableVM(
        val freeWaitingTimeAmountText: String,
        override val freeWaitingTimeSeconds: Int,
        override val waitingTimeLabel: String,
        override val elapsedWaitingTime: ElapsedWaitingTime,
    ) : WaitingTimeVM()

    /**
     * Carries the billed-time text in place of the free-time amount text.
     */
    data class FreeWaitingTimeOverVM(
        val billedWaitingTimeText: String,
        override val freeWaitingTimeSeconds: Int,
        override val waitingTimeLabel: String,
        override val elapsedWaitingTime: ElapsedWaitingTime,
    ) : WaitingTimeVM()
}
