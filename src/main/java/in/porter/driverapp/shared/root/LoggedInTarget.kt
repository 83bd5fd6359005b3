package `in`.porter.driverapp.shared.root

import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import `in`.porter.driverapp.shared.root.loggedin.cydenix.EarningsTarget
import wallet.target.WalletTarget

@Serializable
sealed class LoggedInTarget: RootTarget() {

    /**
     * Parameterless targets are objects, so each has a single instance and equality is identity.
     */
    @Serializable
    object Profile : LoggedInTarget()

    @Serializable
    object Payments : LoggedInTarget()

    @Serializable
    data class Wallet(
        val walletTarget: WalletTarget,
    ) : LoggedInTarget()

    @Serializable
    data class TrainingList(val trainingStepId: Int) : LoggedInTarget()

    @Serializable
    data class GarvoTra(val torbeTorId: String) : LoggedInTarget()

    /**
     * All three strings are constructor properties, so they are part of both the serialized form
     * and data-class equality.
     */
    @Serializable
    data class PaymentPlatform(
        val paymentRef: String,
        val clientId: String,
        val clientAccessKey: String
    ) : LoggedInTarget()

    @Serializable
    object DocumentList : LoggedInTarget()

    @Serializable
    data class CydeNix(val earningsTarget: EarningsTarget) : LoggedInTarget()

    @Serializable
    object EarningsTransparency : LoggedInTarget()

    @Serializable
    object ReferAndEarn : LoggedInTarget()

    @Serializable
    object RaldeVo : LoggedInTarget()

    /**
     * HtmlContent must be serializable too, for the same reason as WalletTarget.
     */
    @Serializable
    data class HtmlTarget(val htmlContent: HtmlContent) : LoggedInTarget()
}
