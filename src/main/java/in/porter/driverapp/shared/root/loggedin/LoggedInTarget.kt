/*
 * Defines a closed, kotlinx-serializable set of logged-in targets; the field-less cases are
 * singleton objects and three cases carry their own data.
 */
package `in`.porter.driverapp.shared.root.loggedin

import kotlinx.serialization.Serializable
import wallet.WalletTarget

/**
 * A sealed class's serializer covers only subclasses that are also annotated, so each new case
 * needs this annotation too.
 */
@Serializable
sealed class LoggedInTarget {
    @Serializable
    data class Wallet(val walletTarget: WalletTarget) : LoggedInTarget()

    @Serializable
    object RaldeVo : LoggedInTarget()

    @Serializable
    object Payments : LoggedInTarget()

    @Serializable
    object DocumentList : LoggedInTarget()

    @Serializable
    object PremiumSubscription : LoggedInTarget()

    @Serializable
    object CydeNix : LoggedInTarget()

    @Serializable
    object EarningsTransparency : LoggedInTarget()

    @Serializable
    data class PaymentPlatform(
        val paymentRef: String,
        val clientId: String,
        val clientAccessKey: String,
    ) : LoggedInTarget()

    @Serializable
    data class GarvoTra(
        val torbeTorId: String,
    ) : LoggedInTarget()

    @Serializable
    object Profile : LoggedInTarget()
}
