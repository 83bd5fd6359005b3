/*
 * Bundles thirteen text values into one data class that implements FormattedStrings and can be
 * serialized with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Every property is a required non-null String, so decoding throws if the input lacks a key or
 * gives null for one.
 */
@Serializable
data class UpdateBankDetailsStrings(
    val updateBankTitle: String,
    val bankAccountNo: String,
    val technicalError: String,
    val addBankAccount: String,
    val bankAccountInvalid: String,
    val ifscCode: String,
    val addIfscCode: String,
    val ifscCodeInvalid: String,
    val proceedText: String,
    val tryAgain: String,
    val orLabel: String,
    val tryUploadingDoc: String,
    val uploadBankDoc: String,
) : FormattedStrings
