/*
 * Turns RenteRiaParams into the RenteRiaVM that the view renders, converting each data field into
 * its view-model type. map calls one private helper per field and wraps raw colour values in
 * Color2. It ignores the IdleState it receives, so the result depends only on params.
 */
package bridetec

import app.renteria.RenteRiaParams
import app.mvi.StringScreen
import app.ui.message.TextContent
import color.Color2
import bridetec.BadgeContentVM.BadgeEmptyVM
import bridetec.BadgeContentVM.BadgeVM
import bridetec.ButtonVM.BorderButton
import bridetec.ButtonVM.FilledButton
import bridetec.HeaderImageVM.Image
import bridetec.HeaderImageVM.NoHeaderImageVM
import idlestate.IdleState
import `in`.porter.driverapp.shared.root.base.renteria.data.BadgeContent.Badge
import `in`.porter.driverapp.shared.root.base.renteria.data.BadgeContent.None
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton.ButtonType

class RenteRiaMapper : StringScreen<RenteRiaParams, IdleState, RenteRiaVM>() {

    private fun mapBadge(params: RenteRiaParams): BadgeContentVM {
        // The when has no else branch, so the compiler checks that Badge and None cover every
        // BadgeContent case and rejects any case left unmapped.
        return when (val badgeContent = params.badgeContent) {
            is Badge -> BadgeVM(badgeContent.text, Color2(badgeContent.bgColor))
            None -> BadgeEmptyVM
        }
    }

    private fun mapButton(button: CTAButton): ButtonVM {
        return when(button.buttonType) {
            // Both button types keep the same text and bgColor; only the wrapper class differs.
            ButtonType.BORDER -> BorderButton(button.text, Color2(button.bgColor))
            ButtonType.FILLED -> FilledButton(button.text, Color2(button.bgColor))
        }
    }

    private fun mapHeaderImage(headerImage: String?): HeaderImageVM {
        // Only a null URL maps to NoHeaderImageVM; any other string is wrapped as an Image.
        return headerImage?.let { Image(it) } ?: NoHeaderImageVM
    }

    private fun mapText(stringContent: TextContent): TextVM {
        return when(stringContent) {
            is TextContent.HtmlString -> TextVM.HtmlString(stringContent.content)
            is TextContent.PlainString -> TextVM.PlainString(stringContent.content)
        }
    }

    override fun map(
        params: RenteRiaParams,
        state: IdleState
    ): RenteRiaVM {
        val badgeContentVM = mapBadge(params)
        val headerVM = mapText(params.header)
        val descriptionVM = mapText(params.description)
        // Both footer buttons go through the same mapping, independently of each other.
        val footerVM = FooterVM(
            positiveButtonVM = mapButton(params.positiveButton),
            negativeButtonVM = mapButton(params.negativeButton)
        )
        val bgColor = Color2(params.bgColor)
        val headerImageVM = mapHeaderImage(params.headerImage)

        // The arguments are positional, so they must follow RenteRiaVM's constructor order, with
        // the header image between the header and the description.
        return RenteRiaVM(
            badgeContentVM,
            headerVM,
            headerImageVM,
            descriptionVM,
            footerVM,
            bgColor
        )
    }
}
