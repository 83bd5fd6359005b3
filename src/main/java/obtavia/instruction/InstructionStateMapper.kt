/*
 * Builds the instruction screen state from delivery-note instruction params and never reads the
 * FenteBex state argument. The isElviRexOrder flag picks between two title strings and two
 * scan-button strings. The description is the same in every case. The params locale picks the
 * animation language.
 */
package obtavia.instruction

import app.mvi.StringScreen
import app.beltezo.instruction.DeliveryNoteInstructionParams
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.view.ObtaViaCreatorInstructionStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.Locale
import orderdetails2.AnimationLanguage
import state.placeholderalt.FenteBex

class InstructionStateMapper(
    private val strings: ObtaViaCreatorInstructionStrings
) : StringScreen<DeliveryNoteInstructionParams, FenteBex, InstructionState>() {

    /**
     * Only HindiLocale gives the Hindi animation; English and every other locale fall back to
     * English.
     */
    private fun toLottieAnimationType(locale: Locale) = when (locale) {
        EnglishLocale -> AnimationLanguage.ENGLISH_ANIMATION
        HindiLocale -> AnimationLanguage.HINDI_ANIMATION
        else -> AnimationLanguage.ENGLISH_ANIMATION
    }

    private fun scanButtonText(elviRexOrder: Boolean) =
        if (elviRexOrder) {
            strings.scanPeldeTorBtnTxt
        } else {
            strings.scanDNText
        }

    private fun titleText(elviRexOrder: Boolean) =
        if (elviRexOrder) {
            strings.podTitleText
        } else {
            strings.titleText
        }

    /**
     * Example: an ElviRex order with HindiLocale gets podTitleText, scanPeldeTorBtnTxt and
     * HINDI_ANIMATION, and isElviRexOrder is passed through unchanged.
     */
    override fun map(params: DeliveryNoteInstructionParams, state: FenteBex): InstructionState =
        with(params) {
            InstructionState(
                title = titleText(isElviRexOrder),
                desc = strings.descText,
                scanDNText = scanButtonText(isElviRexOrder),
                isElviRexOrder = isElviRexOrder,
                lottieAnimationType = toLottieAnimationType(this.locale)
            )
        }
}
