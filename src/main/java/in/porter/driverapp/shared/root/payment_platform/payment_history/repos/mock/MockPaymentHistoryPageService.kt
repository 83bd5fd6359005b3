/*
 * Serves fake payment history pages after a two-second suspension, wherever a
 * PaymentHistoryRepository is accepted. Each call generates one item per index from startIndex up
 * to but excluding startIndex + count. Ids, titles and amount come from the index, every item gets
 * the same three detail entries, and each gets a randomly picked outcome. The page reports
 * endIndex as its second value. Apart from the outcome and the creation time, every field depends
 * only on the index.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_history.repos.mock

import com.soywiz.klock.DateTime
import kotlin.random.Random
import kotlinx.coroutines.delay
import paymenthistorymodels.PaymentHistoryDetail
import paymenthistorymodels.PaymentHistoryError
import paymenthistorymodels.PaymentHistoryItem
import paymenthistorymodels.PaymentHistoryOutcome
import paymenthistorymodels.PaymentHistoryStatus
import paymenthistorymodels.PaymentItemId
import paymenthistorymodels.PaymentMethodType
import payments.model.ServiceCategory
import paymenthistorymodels.ServiceInfo
import paymenthistorypage.PaymentHistoryPage
import payment.history.repo.PaymentHistoryRepository
import timestamp.Timestamp

class MockPaymentHistoryPageService : PaymentHistoryRepository {

    /**
     * Scales each item's amount (index 7 gives 70), and supplies both numeric values of the
     * failure outcome.
     */
    val amountPerItem = 10
    /**
     * Used only as the amount of the first detail entry.
     */
    val fixedAmount = 200

    /**
     * A getter, so every read yields Succeeded again; all three details share this status.
     */
    private val status: PaymentHistoryStatus
        get() = PaymentHistoryStatus.Succeeded

    /**
     * The getter builds a new list on each access, so every item receives its own list with
     * identical contents: amounts 200, 300 and 400, all UPI and Succeeded.
     */
    private val items: List<PaymentHistoryDetail>
        get() {
            val methodType = PaymentMethodType.UPI
            return listOf(
                PaymentHistoryDetail.PaymentDetailAmount("id", fixedAmount, status),
                PaymentHistoryDetail.PaymentDetailMethod("id", "payment_id", "mock_signature", methodType, 300, status),
                PaymentHistoryDetail.PaymentDetailRef("id", "ref_id", methodType, 400, status)
            )
        }

    // Picks one of the three outcome kinds at random for each item
    private val randomOutcome: PaymentHistoryOutcome
        get() {
            // The upper bound is exclusive, so only 0, 1 or 2 is drawn, and 2 falls to the else
            // branch. Each outcome kind therefore has a one-in-three chance.
            return when (Random.nextInt(0, 3)) {
                0 -> PaymentHistoryOutcome.PaymentOutcomeEmpty
                1 -> PaymentHistoryOutcome.PaymentOutcomeError(PaymentHistoryError.TimeoutExceeded)
                else -> PaymentHistoryOutcome.PaymentOutcomeFailure(amountPerItem, amountPerItem, "")
            }
        }

    private fun createService(itemNumber: Int): ServiceInfo {
        return ServiceInfo(
            serviceCategory = createCategory(itemNumber),
            externalId = "service_id_$itemNumber",
            serviceTitle = "Service title $itemNumber",
            serviceDescription = "Description $itemNumber"
        )
    }

    private fun createCategory(itemNumber: Int): ServiceCategory {
        return ServiceCategory(
            externalId = "external_id $itemNumber",
            categoryTitle = "Title $itemNumber",
            categoryDescription = "Serbice category dsc $itemNumber",
            categoryName = "Service category name $itemNumber"
        )
    }

    /**
     * A count of zero or less gives an empty range, so the page is empty and endIndex is at most
     * startIndex.
     */
    override suspend fun getPayments(
        startIndex: Int,
        count: Int
    ): PaymentHistoryPage {
        // The delay suspends without blocking a thread, and cancelling the caller during it ends
        // the call before any items are built.
        delay(2000)
        // Example: startIndex 20 with count 10 gives endIndex 30. The range below excludes
        // endIndex.
        val endIndex = startIndex + count
        // randomOutcome and the timestamp are evaluated per item, so outcomes can differ within
        // one page. Index 0 yields an amount of 0.
        val payments = (startIndex until endIndex).map {
            PaymentHistoryItem(
                externalId = "external_$it",
                amount = it * amountPerItem,
                serviceInfo = createService(it),
                itemId = PaymentItemId.PaymentItemIdValue(id = "$it"),
                details = items,
                outcome = randomOutcome,
                createdAt = Timestamp(DateTime.nowLocal().seconds),
                null
            )
        }
        // Passing the returned endIndex as the next startIndex continues the sequence without gaps
        // or overlap. For example, getPayments(0, 10) returns 10, and the next call starts at 10.
        return PaymentHistoryPage(payments, endIndex)
    }
}
