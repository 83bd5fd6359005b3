/*
 * Fetches order history one page per call, keeping the page cursor in instance fields so that
 * successive calls move forward. Each call gets the id from the token provider and asks the voice
 * API for currentPage at size 10.
 */
package voiceintent

import audit2.AuditTokenProvider
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.OrdersResponse
import voice.assistance.ObteVoApi

class FetchOrderHistoryUseCaseImpl(
    private val getDriverUUid: AuditTokenProvider,
    private val intentRecognizerService: ObteVoApi
) : FetchOrderHistoryUseCase {
    private val pageSize = 10
    private var currentPage = 1
    private var nextPage: Int? = 1

    private suspend fun fetchOrderPage(uuid: String, pageSize: Int, page: Int) =
        intentRecognizerService.getOrderHistory(uuid, pageSize, page)

    override suspend fun invoke(): OrdersResponse? {
        // A next page of -1 means there are no more pages to fetch.
        if (nextPage == null || nextPage == -1) return null

        val uuid = getDriverUUid()
        val ordersPage = fetchOrderPage(uuid, pageSize, currentPage)

        nextPage = ordersPage.nextPage
        // Only a real page number moves the cursor. For example, nextPage 3 makes the next call
        // fetch page 3.
        if (nextPage != -1) currentPage = nextPage!!

        return ordersPage
    }
}
