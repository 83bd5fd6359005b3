/*
 * Carries the notice board's single text string, serializable by kotlinx.serialization, as
 * FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class NoticeBoardStrings(
    val noticeboard: String,
) : FormattedStrings
