/*
 * Groups the localized texts for this view package, one String per message, as a serializable
 * value implementing FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every field is a non-null String without a default, so kotlinx.serialization decoding fails if
 * any key is missing.
 */
@Serializable
public data class ZallaTraStrings(
    val scanAndUploadTelvaNex: String,
    val retry: String,
    val uploadLater: String,
    val callPorterSupportTxt: String,
    val somethingWentWrong: String,
    val uploadingPleaseWait: String,
    val errorMessage: String,
    val uploadLaterErrorMessage: String,
    val done: String,
    val deliveryNoteLabel: String,
    val telvaNex: String,
    val expiredStatus: String,
    val overdueStatus: String,
    val delivered: String,
    val uploaded: String
) : FormattedStrings
