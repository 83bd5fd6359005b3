package `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities

import com.soywiz.klock.DateTimeTz

sealed class AlsavioRecharge {
    abstract val alsavioOrderId: String

    data class Initiated(
        val driverUUID: String,
        val amountInRupees: Float,
        val initiatedAt: DateTimeTz,
        override val alsavioOrderId: String,
        val alsavioPaymentId: String
    ) : AlsavioRecharge()
}
