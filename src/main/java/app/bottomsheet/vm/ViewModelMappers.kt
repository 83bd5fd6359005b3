/*
 * Converts cancellation models into sheet view models. A missing header or warning becomes an
 * explicit empty variant, and button colours are worked out from the enabled state and the button
 * type.
 */
package app.bottomsheet.vm

import app.bottomsheet.vm.SheetContentVm.NoContentVm
import app.bottomsheet.vm.SheetContentVm.TextContentVm
import cancellation.CtaButton
import cancellation.Footer
import cancellation.Header
import cancellation.WarningMessage
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

/**
 * A null header gives NoContentVm. Otherwise a non-null animationJson selects WithAnimation, and a
 * null one selects WithoutAnimation with the same fields.
 */
fun Header?.toVM():SheetContentVm{
    return this?.let {header2 ->
        header2.animationJson?.let { animationJson ->
            TextContentVm.WithAnimation(
                animationJson,
                header2.title,
                header2.description,
                header2.bgColor,
                header2.isDescriptionAlwaysShown
            )
        } ?: TextContentVm.WithoutAnimation(
            header2.title,
            header2.description,
            header2.bgColor,
            header2.isDescriptionAlwaysShown
        )
    }?:NoContentVm
}

/**
 * A null warning maps to NoMessageVm, so the result is never null.
 */
fun WarningMessage?.toVM():MessageVm{
    return this?.let { message ->
        MessageVm.WarningMessage(message.text,message.bgColor)
    }?: MessageVm.NoMessageVm
}

fun Footer.toVM(): FooterVm {
    return FooterVm(
        positiveButton = positiveButton.toVM(),
        negativeButton = negativeButton.toVM()
    )
}

fun CtaButton.toVM():CtaButtonVm{
    // A disabled button ignores buttonType and bgColor: it gets a white background and one fixed
    // colour for both border and text.
    return if(!isEnabled){
        CtaButtonVm(
            text,
            isEnabled,
            "#ffffff",
            "#9499A3",
            "#9499A3"
        )
    }else {
        // With bgColor "#FF0000", BORDER gives background "#ffffff" with border and text
        // "#FF0000". FILLED gives background and border "#FF0000" with white text.
        when (this.buttonType) {
            CTAButton.ButtonType.BORDER -> {
                return CtaButtonVm(
                    text,
                    isEnabled,
                    "#ffffff",
                    bgColor,
                    bgColor
                )
            }
            CTAButton.ButtonType.FILLED -> {
                return CtaButtonVm(
                    text,
                    isEnabled,
                    bgColor,
                    bgColor,
                    "#ffffff"
                )
            }
        }
    }
}
