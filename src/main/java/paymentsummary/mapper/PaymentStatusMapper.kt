package paymentsummary.mapper

import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model.OnlinePaymentStatusResponse
import payment.status.OnlinePaymentStatusModel

/**
 * Maps the payment-status response of an order to the model that OnlinePaymentStatusRepoImpl
 * stores: the backend's paymentStatus flag is whether the online payment succeeded.
 */
class PaymentStatusMapper {
    fun mapToDomain(response: OnlinePaymentStatusResponse): OnlinePaymentStatusModel =
        OnlinePaymentStatusModel(onlinePaymentSuccessful = response.onlinePaymentStatus)
}
