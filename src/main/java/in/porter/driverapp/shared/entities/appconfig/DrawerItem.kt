/*
 * Lists drawer entries selected by their snake_case config key. Each entry also carries a separate
 * event name string.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eventName is a constructor property and is not serialized. Decoding picks an entry by its
 * SerialName alone.
 */
@Serializable
enum class DrawerItem(
    val eventName: String
) {
    @SerialName("earnings")
    Earnings("earnings_clicked"),
    /**
     * Key and event name differ here: wallet pairs with ledger_clicked.
     */
    @SerialName("wallet")
    Wallet("ledger_clicked"),
    @SerialName("payments")
    Payments("payments_clicked"),
    @SerialName("demo_payments")
    DemoPayments("demo_payments_clicked"),
    @SerialName("loans")
    Loans("loan_clicked"),

    @SerialName("branding")
    Branding("branding_clicked"),

    @SerialName("training")
    Training("training_clicked"),

    @SerialName("notifications")
    Notifications("notification_icon_clicked"),

    /**
     * This key is camelCase, unlike its snake_case neighbours, so config must spell it exactly.
     */
    @SerialName("documentList")
    DocumentList("document_list_clicked"),

    @SerialName("referral")
    Referral("referral_clicked"),

    @SerialName("profile")
    Profile("view_profile_clicked"),

    @SerialName("privacy_policy")
    PrivacyPolicy("privacy_policy_clicked"),
}
