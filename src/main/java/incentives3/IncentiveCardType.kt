package incentives3

/**
 * Each subtype matches one CardConfig case.
 */
sealed class IncentiveCardType(private val details: IncentivesCardDetails) {
    /**
     * Every subtype supplies this, so callers can read details without matching on the type.
     */
    abstract val incentivesCardDetails: IncentivesCardDetails
    data class ProgressCard(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentiveCardType(incentivesCardDetails)
    data class WarningCard(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentiveCardType(incentivesCardDetails)
    data class DisabledCard(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentiveCardType(incentivesCardDetails)
}
