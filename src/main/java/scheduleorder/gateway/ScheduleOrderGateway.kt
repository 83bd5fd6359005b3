/*
 * Suspending lookup of a schedule order id, which may be null, plus a flag for whether the feature
 * is enabled.
 */
package scheduleorder.gateway

interface ScheduleOrderGateway {
    suspend fun getScheduleOrderId(): String?

    suspend fun isScheduleOrderEnabled(): Boolean
}
