/*
 * Groups localized payment summary texts: fare and cash labels, helper charge notes,
 * payment-status check, timer and retry texts, and support actions, as a FormattedStrings type.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No property has a SerialName, so each serialized key equals its property name; renaming a
 * property changes the key it expects.
 */
@Serializable
data class PaymentSummaryStrings(
    val title: String,

    val noFareMsg: String,

    val cashToCollect: String,

    val includesWithColon: String,

    val cashCollected: String,

    val tripFare: String,

    val estimatedFare: String,

    val helperChargeInformation: String,

    val helperInfoLoadingUnloading: String,

    val helperLabourChargeInformation: String,

    val helperLabourLoadingUnloadingInfo: String,

    val close: String,

    val contactCustomerSupport: String,

    val refreshTabInitialTxt: String,

    val refreshTabLoadingText: String,

    val checkStatusButtonText: String,

    val paymentNotFountText: String,

    val paymentStatusTimerText: String,

    val cyleLiaTitle: String,

    val cyleLiaText: String,

    val retryText: String,
) : FormattedStrings
