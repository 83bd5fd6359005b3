/*
 * Wraps the repository's fetch as a suspending call that returns one PaymentPage.
 */
package fetch

import payment.history.repo.PaymentHistoryPageRepo
import payment.history.repo.PaymentPage

class FetchUseCase(
    private val repo: PaymentHistoryPageRepo
) {
    suspend operator fun invoke(): PaymentPage = repo.fetch()
}
