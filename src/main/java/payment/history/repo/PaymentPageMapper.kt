/*
 * Turns an API payment history response into a PaymentPage, converting each payment through
 * PaymentMapper in the same order and copying the offset unchanged.
 */
package payment.history.repo

import `in`.porter.driverapp.shared.root.payment_platform.payment_history.repos.models.PaymentHistoryApiModel
import payment.mapper.PaymentMapper

class PaymentPageMapper(
    private val paymentDomainMapper: PaymentMapper
) {
    fun map(apiModel: PaymentHistoryApiModel): PaymentPage {
        return PaymentPage(
            payments = apiModel.payments.map { paymentDomainMapper.map(it) },
            offset = apiModel.offset
        )
    }
}
