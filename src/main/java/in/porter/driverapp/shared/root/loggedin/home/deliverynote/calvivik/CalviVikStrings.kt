/*
 * Serializable holder of localized texts: a title, content, cancel and confirm button labels, and
 * a fallback error message.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CalviVikStrings(
    val title: String,
    val content: String,
    val cancelBtnTxt: String,
    val confirmBtnTxt: String,
    val somethingWentWrong: String
) : FormattedStrings
