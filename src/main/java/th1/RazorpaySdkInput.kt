package th1

import kotlinx.serialization.Serializable

/**
 * What the Razorpay launch activity opens checkout with: the Razorpay order, its amount in rupees
 * and the payer's prefilled contact.
 */
@Serializable
data class RazorpaySdkInput(
    val orderId: String,
    val amount: Double,
    val emailId: String,
    val phoneNumber: String,
)
