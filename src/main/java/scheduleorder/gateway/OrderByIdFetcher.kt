/*
 * Suspending callable that takes an id string and returns nothing, so it can be invoked as
 * fetcher(id).
 */
package scheduleorder.gateway

interface OrderByIdFetcher {
    suspend operator fun invoke(id: String)
}
