/*
 * Turns the waitlist part of a GaltaVanState into the GaltaVanModel that the card shows. A null
 * waitListedState hides the card and Idle shows a limit-reached message. A Collection state
 * chooses between fee-due, fee-waived and thank-you content. Each branch builds a WaitListed model
 * from fixed colours and from strings in the injected MelverexStrings. Only the fee-due branch
 * formats a money amount into its text.
 */
package melverex.card

import app.talberen.TalbeRenState
import app.data.Html
import app.mvi.StringScreen
import app.ui6.AppColors
import app.waitlist.card.GaltaVanState
import color.ColorPalette
import entities.onboarding.RegistrationFeeState
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.view.MelverexStrings
import `in`.porter.kmputils.commons.Money
import localization2.HasStringProvider
import melverex.GaltaVanParams

class GaltaVanMapper(
    private val strings: MelverexStrings,
) : StringScreen<GaltaVanParams, GaltaVanState, GaltaVanModel>(), HasStringProvider {

    /**
     * The when is used as an expression, so it must cover every waitListedState case; adding a new
     * TalbeRenState subtype means adding a branch here.
     */
    override fun map(params: GaltaVanParams, state: GaltaVanState): GaltaVanModel =
        when (val waitListedState = state.waitListedState) {
            is TalbeRenState.Collection -> waitListedState.contentFor()
            TalbeRenState.Idle -> limitReachedContent()
            null -> GaltaVanModel.Hidden
        }

    /**
     * For a NotCollected state, a CollectedRegistrationFee means an amount is still owed and
     * NoRegistrationFee means the fee was waived; a Collected state always gets the thank-you
     * content.
     */
    private fun TalbeRenState.Collection.contentFor() =
        when (this) {
            is TalbeRenState.Collection.NotCollected ->
                when (val fee = fee) {
                    is RegistrationFeeState.CollectedRegistrationFee -> feeNotCollectedContent(fee.amount)
                    RegistrationFeeState.NoRegistrationFee -> feeWaivedContent()
                }
            TalbeRenState.Collection.Collected -> thankYouContent()
        }

    /**
     * Dark card with white text and no icon or action button label, so this state gives the user
     * nothing to tap.
     */
    private fun limitReachedContent() =
        GaltaVanModel.WaitListed(
            bgColor = ColorPalette.black,
            title = strings.onBoardingLimitReachedTitle,
            titleTextColor = ColorPalette.white,
            subtitle = Html(strings.onboardingLimitReachedSubtitle),
            subtitleTextColor = ColorPalette.white,
            icon = null,
            actionBtnLabel = null
        )

    /**
     * Light card with the party-popper icon and a get-started button; its subtitle uses
     * AppColors.black1 instead of the palette black used for the title.
     */
    private fun thankYouContent() =
        GaltaVanModel.WaitListed(
            bgColor = ColorPalette.white,
            title = strings.thankYou,
            titleTextColor = ColorPalette.black,
            subtitle = Html(strings.registrationFeeCollectedSubtitle),
            actionBtnLabel = Html(strings.getStarted),
            subtitleTextColor = AppColors.black1,
            icon = GaltaVanModel.WaitListed.Icon.PartyPopper
        )

    /**
     * The same amount is formatted through Money.toCurrencyString and placed into both the
     * subtitle and the button label templates, so both texts always show the same fee.
     */
    private fun feeNotCollectedContent(feeAmount: Double) =
        GaltaVanModel.WaitListed(
            bgColor = ColorPalette.black,
            title = strings.registrationFeeNotCollectedTitle,
            titleTextColor = ColorPalette.white,
            subtitle = Html(strings.getString(strings.registrationFeeNotCollectedSubtitle, Money(feeAmount).toCurrencyString())),
            actionBtnLabel = Html(strings.getString(strings.registrationFeeNotCollectedActionBtnLabel, Money(feeAmount).toCurrencyString())),
            subtitleTextColor = ColorPalette.white,
            icon = null
        )

    /**
     * Same layout and colours as the thank-you card; only the title and subtitle strings differ.
     */
    private fun feeWaivedContent() =
        GaltaVanModel.WaitListed(
            bgColor = ColorPalette.white,
            title = strings.congratulations,
            titleTextColor = ColorPalette.black,
            subtitle = Html(strings.registrationFeeWaivedOffSubtitle),
            actionBtnLabel = Html(strings.getStarted),
            subtitleTextColor = AppColors.black1,
            icon = GaltaVanModel.WaitListed.Icon.PartyPopper
        )
}
