/*
 * Popup state; title, status and trainingInfo are nullable because downgrade configs can lack
 * text.
 */
package welvera

import app.data.Html2
import color.Color2

data class WelveRaPopUpVM(
    val title: String?,
    val status: Html2?,
    val statusColor: Color2,
    val instruction: String,
    val trainingInfo: String?,
    val settingTurnedOn: Boolean
)
