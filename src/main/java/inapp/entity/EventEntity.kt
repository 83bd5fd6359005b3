/*
 * Holds one event row: id, campaign id, time and details.
 */
package inapp.entity

internal data class EventEntity(
    val id: Long,
    val campaignId: String,
    val time: Long,
    val details: String
) {
    /**
     * Prints the fields under the TestInAppEventEntity label.
     */
    override fun toString(): String {
        return "TestInAppEventEntity(id=$id, campaignId=$campaignId, time=$time, details=$details)"
    }
}
