/*
 * Converts flash cards from the API model into domain FlashCard objects. toFlashCardDM is the
 * entry point and hands the summary, validators, banner config and sub-type to private helpers.
 * Validator names and banner status codes must match exactly; any other code throws
 * IllegalStateException through error(), and that aborts the whole card's conversion. Payout
 * amounts become currency strings during mapping.
 */
package flashcards

import app.common.toCurrencyString
import app.flashcard.CardConfig
import app.flashcard.CardSubType
import app.flashcard.CardType
import app.flashcard.FlashCard
import app.flashcard.PayoutConfig
import app.flashcard.FlashCardSummary
import app.flashcard.Validator
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.CardConfigAM
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.CardSubTypeAM
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.FlashCardAM
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.FlashCardSummaryAM
import `in`.porter.driverapp.shared.root.loggedin.home.flashcards.data.models.ValidatorAM

private fun FlashCardSummaryAM.toSummaryDM() = FlashCardSummary(
    startDate = startDate,
    endDate = endDate,
    completedOrders = completedOrders,
    payoutConfigs = payoutConfigs.map {
        PayoutConfig(
            target = it.target,
            incentiveAmount = it.incentiveAmount.toCurrencyString(),
        )
    },
)

/**
 * Each branch copies threshold, value and status unchanged, so only the Validator subclass
 * differs. Matching is case-sensitive.
 */
private fun ValidatorAM.toValidatorDM() = when (validatorName) {
    "ABRTG" -> Validator.Cancelled(
        threshold = threshold,
        value = value,
        status = status
    )

    "FRAUD_ORDER" -> Validator.Fraud(
        threshold = threshold,
        value = value,
        status = status
    )

    "MISSED_ORDER" -> Validator.Missed(
        threshold = threshold,
        value = value,
        status = status
    )

    else -> error("Invalid Validator $validatorName received for Trip Incentives")
}

private fun CardConfigAM.toBannerConfig() = when (status) {
    "disabled" -> CardConfig.Disabled(message = bannerText)
    "progress" -> CardConfig.Progress(message = bannerText)
    "warning" -> CardConfig.Warning(message = bannerText)
    else -> error("Invalid Card Config $status received for Trip Incentives")
}

/**
 * subType is read only when cardType is exactly "Incentive"; any other cardType gives Other for
 * both type and subType, and cardSubType is ignored. Validators keep their list order, and an
 * empty list maps to an empty list.
 */
internal fun FlashCardAM.toFlashCardDM() = FlashCard(
    campaignId = campaignId,
    type = if (cardType == "Incentive") CardType.Incentive else CardType.Other,
    subType = if (cardType == "Incentive") cardSubType.toCardSubTypeDM() else CardSubType.Other,
    serviceabilityName = serviceabilityName,
    summary = summary.toSummaryDM(),
    validators = validators.map { it.toValidatorDM() },
    cardConfig = cardConfig.toBannerConfig(),
)

/**
 * The when covers every enum constant, so a new CardSubTypeAM constant will not compile until it
 * is mapped here.
 */
private fun CardSubTypeAM.toCardSubTypeDM() = when (this) {
    CardSubTypeAM.BASE -> CardSubType.Base
    CardSubTypeAM.ACT_AS_HELPER -> CardSubType.ActAsHelper
    CardSubTypeAM.RENTAL -> CardSubType.Rental
    CardSubTypeAM.LABOUR_VAS -> CardSubType.LabourVas
    CardSubTypeAM.TRIP_INCENTIVE -> CardSubType.TripIncentive
    CardSubTypeAM.OUTSTATION -> CardSubType.Outstation
}
