/*
 * A serializable set of six localized strings: a prompt, an instruction, a button label, an error,
 * a cancellation message and link text.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class MivaFenStrings(
    val peldeTorTxt: String,
    val elviRexInstruction: String,
    val scanPeldeTorBtnText: String,
    val errorMessage: String,
    val cancelPodMessage: String,
    val clickHereText: String,
) : FormattedStrings
