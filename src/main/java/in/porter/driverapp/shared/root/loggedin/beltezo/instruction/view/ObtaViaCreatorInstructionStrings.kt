/*
 * Holds a fixed set of display text as one serializable FormattedStrings value, so the whole set
 * is encoded or decoded together.
 */
package `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The six private properties still take part in serialization, but code outside this class cannot
 * read them.
 */
@Serializable
data class ObtaViaCreatorInstructionStrings(
    val titleText: String,
    val descText: String,
    val scanDNText: String,
    val scanPeldeTorBtnTxt: String,
    private val photoUploadInstructionTitle: String,
    private val photoUploadInstructionDesc: String,
    private val photoQualityInstructionTitle: String,
    private val photoQualityInstructionDesc: String,
    private val supportInstructionTitle: String,
    private val supportInstructionDesc: String,
    val podTitleText: String,
) : FormattedStrings
