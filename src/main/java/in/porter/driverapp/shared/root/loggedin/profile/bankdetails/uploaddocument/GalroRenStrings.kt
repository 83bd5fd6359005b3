/*
 * Holds the serializable, localized texts for the cheque and passbook photo-capture screens.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization rejects any input that is missing a key, and
 * the data class compares instances by all thirteen values.
 */
@Serializable
data class GalroRenStrings(
    val uploadCancelledCheque: String,
    val takePhotoOfCancelledCheque: String,
    val chequeBookDesc: String,
    val uploadPassbook: String,
    val takePhotoOfPassbook: String,
    val passbookDesc: String,
    val example: String,
    val takePhoto: String,
    val takePhotoAgain: String,
    val technicalError: String,
    val capturePassbook: String,
    val captureCancelledCheque: String,
    val makeSureDocumentVisible: String
) : FormattedStrings
