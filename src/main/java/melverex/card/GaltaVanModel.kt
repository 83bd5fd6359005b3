/*
 * Describes the card as either Hidden or a WaitListed card with colours, an optional icon, text
 * and an optional action button label.
 */
package melverex.card

import app.data.Html
import color.Color

sealed class GaltaVanModel {

    data class WaitListed(
        val bgColor: Color,
        val icon: Icon?,
        val title: String,
        val titleTextColor: Color,
        val subtitle: Html,
        val subtitleTextColor: Color,
        val actionBtnLabel: Html?,
    ) : GaltaVanModel() {
        enum class Icon {
            PartyPopper,
        }
    }

    object Hidden : GaltaVanModel()
}
