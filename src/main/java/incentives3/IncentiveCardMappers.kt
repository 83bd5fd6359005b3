/*
 * Converts a FlashCard into an IncentivesCardVM. It picks a label, formats the date range, chooses
 * a gradient by subtype, and wraps shared card details in the card type matching cardConfig. The
 * details hold missed and cancelled summaries read from the validators, plus a payout list
 * expanded to every target from 1 up to the last config's target. Several helpers call error(),
 * which throws IllegalStateException when required data is absent.
 */
package incentives3

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import app.flashcard.CardConfig
import app.flashcard.CardSubType
import app.flashcard.FlashCard
import app.flashcard.Validator
import app.flashcard.PayoutConfig as FlashCardPayoutConfig
import app.theme.BLUE_BAE6FD
import app.theme.BLUE_CEE4FF
import app.theme.TEAL_CCFBF1
import app.theme.WHITE_FFFFFF
import app.theme.YELLOW_FEF3C7
import app.util6.style
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings

private val dateFormat = DateFormat("d MMM")

private val primaryDistribution = listOf(0f to 1f, 0.25f to .25f, .45f to 0f)

private val neutralDistribution = listOf(0f to 1f, 1f to 1f)

/**
 * With the default isPopupVm of true, viewLabel is null; passing false shows strings.view.
 */
fun FlashCard.toIncentivesCardVM(
    strings: IncentiveStrings,
    isPopupVm: Boolean = true
): IncentivesCardVM {
    val tripIncentive = if (subType == CardSubType.TripIncentive) {
        strings.tripIncentives
    } else {
        // Non-trip cards must carry serviceabilityName, otherwise this throws.
        serviceabilityName ?: error("Serviceability name must be present for non trip incentive cards")
    }

    return IncentivesCardVM(
        tripIncentiveLabel = tripIncentive,
        viewLabel = if (isPopupVm) null else strings.view,
        dateRange = dateRange(summary.startDate, summary.endDate),
        gradient = gradientFor(this),
        incentiveCardType = when (cardConfig) {
            is CardConfig.Progress -> IncentiveCardType.ProgressCard(buildCardDetails(this, strings))
            is CardConfig.Warning -> IncentiveCardType.WarningCard(buildCardDetails(this, strings))
            is CardConfig.Disabled -> IncentiveCardType.DisabledCard(buildCardDetails(this, strings))
        }
    )
}

private fun gradientFor(flashCard: FlashCard): GradientVM {
    // Four subtypes get a tinted color with primaryDistribution. Every other subtype, including
    // TripIncentive, gets white with neutralDistribution.
    return when (flashCard.subType) {
        CardSubType.Outstation -> GradientVM(TEAL_CCFBF1, primaryDistribution)
        CardSubType.Rental -> GradientVM(BLUE_BAE6FD, primaryDistribution)
        CardSubType.LabourVas -> GradientVM(YELLOW_FEF3C7, primaryDistribution)
        CardSubType.ActAsHelper -> GradientVM(BLUE_CEE4FF, primaryDistribution)
        else -> GradientVM(
            WHITE_FFFFFF,
            neutralDistribution
        )
    }
}

private fun dateRange(startDate: Long, endDate: Long): String {
    // Both timestamps are converted to local time and formatted with "d MMM", giving text such as
    // "1 Mar - 7 Mar".
    val dateAndTimeClass = DateTime(startDate).local
    val style1 = dateAndTimeClass.style(dateFormat)

    val dateAndTimeClass2 = DateTime(endDate).local
    val style2 = dateAndTimeClass2.style(dateFormat)

    return "$style1 - $style2"
}

private fun cancelledSummary(strings: IncentiveStrings, validators: List<Validator>): String {
    // Only the first Cancelled validator is used, and its absence throws. For example, value 2 and
    // threshold 5 give "<cancelled> : 2/5".
    val cancelledOrders =
        validators.firstOrNull { it is Validator.Cancelled } ?: error("Cancelled orders must be present")
    return "${strings.cancelled} : ${cancelledOrders.value}/${cancelledOrders.threshold}"
}

private fun missedSummary(strings: IncentiveStrings, validators: List<Validator>): String {
    // Mirrors cancelledSummary for the first Missed validator, and throws if none exists.
    val lorviRex =
        validators.firstOrNull { it is Validator.Missed } ?: error("Missed orders must be present")
    return "${strings.missed} : ${lorviRex.value}/${lorviRex.threshold}"
}

private fun buildCardDetails(
    flashCard: FlashCard,
    strings: IncentiveStrings
): IncentivesCardDetails {
    return IncentivesCardDetails(
        message = flashCard.cardConfig.message,
        payoutConfigs = payoutLevels(flashCard.summary.payoutConfigs),
        completedOrders = flashCard.summary.completedOrders,
        missedText = missedSummary(strings, flashCard.validators),
        cancelledText = cancelledSummary(strings, flashCard.validators)
    )
}

private fun payoutLevels(payoutConfigs: List<FlashCardPayoutConfig>): List<PayoutConfig> {
    // If a target appears twice, associate keeps the later amount.
    val map = payoutConfigs.associate { it.target to it.incentiveAmount }

    // The upper bound comes from the last element, not the largest target. An empty list throws
    // here because lastIndex is -1.
    val max = payoutConfigs[payoutConfigs.lastIndex].target

    // For example, targets 3 and 5 with amounts 100 and 200 yield targets 1 to 5 with amounts
    // null, null, 100, null, 200. A max below 1 gives an empty list.
    return (1..max).map { PayoutConfig(it, map[it]) }
}
