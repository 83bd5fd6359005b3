/*
 * Pickup info for each tile: an express title or a scheduled date and time, each with an optional
 * dry-run distance.
 */
package app.details

sealed class PickupDetailsVM {
    abstract val dryRunDistance: String?
    data class ScheduleOrderVM(val pickupTime:String, val pickupDate:String, override val dryRunDistance: String?) : PickupDetailsVM()
    data class ExpressOrderVM(override val dryRunDistance: String?, val title:String) : PickupDetailsVM()
}
