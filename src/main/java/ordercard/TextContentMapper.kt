/*
 * Builds the optional TextContent block of a card view model from a DraviFen card. The public map
 * branches on the card variant to one of three nearly identical private builders, and it returns
 * null for ImageOnly cards. Each builder copies text and subtext, fills in missing colors, sets
 * the start margin to zero dp and converts the domain alignment enum into the view model's enum.
 */
package ordercard

import app.ui.units.Dimension
import color.ColorPalette
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.ImageOnly
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.Predefined
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.TextOnly
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.TextWithImage
import ordercard.DraviFenVM.TextContent

class TextContentMapper {

    private fun mapTextCard(contextCard: Predefined): TextContent {
        val primaryText = contextCard.text
        // Only the Predefined builder treats textColor as optional, falling back to
        // ColorPalette.black. The subtext color falls back to the card's raw textColor, not to
        // black, so it stays null when both colors are missing.
        val primaryTextColor = contextCard.textColor ?: ColorPalette.black
        val subText = contextCard.subText
        val subTextColor = contextCard.subTextColor ?: contextCard.textColor
        // The start margin is zero dp in all three builders and is not taken from the card.
        val startMargin = Dimension.Dp(0F)
        // A missing alignment stays null and is not defaulted to START.
        val textAlignment = contextCard.textAlignment?.toTextAlignment()

        return TextContent(
            text = primaryText,
            subText = subText,
            textColor = primaryTextColor,
            subTextColor = subTextColor,
            startMargin = startMargin,
            textAlignmentVM = textAlignment,
        )
    }

    private fun mapStyledTextCard(contextCard: TextOnly): TextContent {
        val primaryText = contextCard.text
        // textColor is used as given with no fallback, and it is also the default for a missing
        // subTextColor.
        val primaryTextColor = contextCard.textColor
        val subText = contextCard.subText
        val subTextColor = contextCard.subTextColor ?: contextCard.textColor
        val startMargin = Dimension.Dp(0F)
        val textAlignment = contextCard.textAlignment?.toTextAlignment()

        return TextContent(
            text = primaryText,
            subText = subText,
            textColor = primaryTextColor,
            subTextColor = subTextColor,
            startMargin = startMargin,
            textAlignmentVM = textAlignment,
        )
    }

    private fun mapImageTextCard(contextCard: TextWithImage): TextContent {
        val primaryText = contextCard.text
        val primaryTextColor = contextCard.textColor
        val subText = contextCard.subText
        val subTextColor = contextCard.subTextColor ?: contextCard.textColor
        val startMargin = Dimension.Dp(0F)
        val textAlignment = contextCard.textAlignment?.toTextAlignment()

        return TextContent(
            text = primaryText,
            subText = subText,
            textColor = primaryTextColor,
            subTextColor = subTextColor,
            startMargin = startMargin,
            textAlignmentVM = textAlignment,
        )
    }

    /**
     * Maps each alignment one to one. The when has no else, so a new domain alignment also needs a
     * case here.
     */
    private fun DraviFen.TextAlignment.toTextAlignment(): TextContent.TextAlignment {
        return when (this) {
            DraviFen.TextAlignment.START -> TextContent.TextAlignment.START
            DraviFen.TextAlignment.CENTER -> TextContent.TextAlignment.CENTER
            DraviFen.TextAlignment.END -> TextContent.TextAlignment.END
        }
    }

    /**
     * ImageOnly yields null because that variant carries no text fields. Predefined, TextOnly and
     * TextWithImage each go to their own builder.
     */
    fun map(contextCard: DraviFen): TextContent? {
        return when (contextCard) {
            is Predefined -> mapTextCard(contextCard)
            is TextOnly -> mapStyledTextCard(contextCard)
            is TextWithImage -> mapImageTextCard(contextCard)
            is ImageOnly -> null
        }
    }
}
