package payment.history.repo

interface PaymentHistoryPageRepo {

    /**
     * Returns one page; the implementation chooses the offset and page size.
     */
    suspend fun fetch(): PaymentPage
}
