/*
 * Holds seven localized texts: three QuariTra labels, two button captions and two error messages.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * Decoding needs all seven keys, because no property has a default.
 */
@Serializable
data class RalveRexStrings(
    val changeQuariTra: String,
    val selectQuariTra: String,
    val chooseQuariTra: String,
    val changeBtn: String,
    val chooseBtn: String,
    val noneSelectedErrorString: String,
    val someErrorOccured: String
) : FormattedStrings
