/*
 * Builds the IxdeTraVM screen model from localized strings, the current state and the params. The
 * four main texts always come from ixdeTraStrings. The confirmation dialog model is built only
 * while state.canShowConfirmationScreen is true and is null otherwise. The animation follows
 * params.locale: Hindi selects the Hindi animation, while English and every other locale fall back
 * to the English one.
 */
package rendano

import app.mvi.StringScreen
import app.rendano.IxdeTraState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.Locale
import orderdetails2.AnimationLanguage
import ixdetra.IxdeTraParams

class IxdeTraMapper(
    private val ixdeTraStrings: IxdeTraStrings
) : StringScreen<IxdeTraParams, IxdeTraState, IxdeTraVM>() {

    private fun mapLocaleToAnimation(locale: Locale) = when (locale) {
        EnglishLocale -> AnimationLanguage.ENGLISH_ANIMATION
        HindiLocale -> AnimationLanguage.HINDI_ANIMATION
        else -> AnimationLanguage.ENGLISH_ANIMATION
    }

    private fun buildConfirmationVM(canShowConfirmationScreen: Boolean): CopyNotProvidedConfirmationVM? {
        return when (canShowConfirmationScreen) {
            false -> null
            true -> CopyNotProvidedConfirmationVM(
                ixdeTraStrings.confirmCopyNotProvidedTitle,
                ixdeTraStrings.confirmCopyNotProvidedDescription,
                ixdeTraStrings.confirmCopyNotProvidedPrimaryBtnText,
                ixdeTraStrings.confirmCopyNotProvidedSecondaryBtnText
            )
        }
    }

    override fun map(
        params: IxdeTraParams,
        state: IxdeTraState
    ) = IxdeTraVM(
        ixdeTraStrings.ixdeTraTitleV2,
        ixdeTraStrings.ixdeTraDescriptionV2,
        ixdeTraStrings.ixdeTraPrimaryBtnText,
        ixdeTraStrings.ixdeTraSecondaryBtnText,
        buildConfirmationVM(state.canShowConfirmationScreen),
        mapLocaleToAnimation(params.locale)
    )
}
