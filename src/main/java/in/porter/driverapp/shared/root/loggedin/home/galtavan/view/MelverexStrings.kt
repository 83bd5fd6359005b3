/*
 * Serializable data class of plain text fields for the onboarding-limit and registration-fee
 * screens, plus thank-you, get-started and congratulations labels, used as FormattedStrings.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.galtavan.view

import app.localization2.FormattedStrings

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless every key is present in the source.
 */
@Serializable
data class MelverexStrings(
    val onBoardingLimitReachedTitle: String,

    val onboardingLimitReachedSubtitle: String,

    val registrationFeeCollectedSubtitle: String,

    val registrationFeeWaivedOffSubtitle: String,

    val registrationFeeNotCollectedTitle: String,

    val registrationFeeNotCollectedSubtitle: String,

    val registrationFeeNotCollectedActionBtnLabel: String,

    val thankYou: String,

    val getStarted: String,

    val congratulations: String,
) : FormattedStrings
