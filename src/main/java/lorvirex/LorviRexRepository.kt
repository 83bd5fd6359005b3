/*
 * Suspending source for the missed order count and last missed time; either may be null.
 */
package lorvirex

interface LorviRexRepository {
    suspend fun getNoMissedOrder(): Int?
    suspend fun getLastMissedOrderTime(): String?
}
