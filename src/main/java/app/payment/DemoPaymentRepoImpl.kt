/*
 * Implements PaymentRepo by calling PaymentApi directly. Starting a collection returns only the
 * payment id from the API model, while verification maps the API model to a PaymentStatus through
 * PaymentMapper.
 */
package app.payment

import app.data.AppUser
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payment.api.PaymentApi
import payment.mapper.PaymentMapper

class DemoPaymentRepoImpl(
    private val apiService: PaymentApi,
    private val mapper: PaymentMapper
): PaymentRepo {

    override suspend fun initiatePaymentCollection(appUser: AppUser, amount: Int): String {
        val apiModel = apiService.initiatePaymentCollection(appUser, amount)
        return apiModel.paymentId
    }

    override suspend fun verifyPayment(paymentId: String): PaymentStatus {
        val apiModel = apiService.verifyPayment(paymentId)
        return mapper.toPaymentStatus(apiModel)
    }
}
