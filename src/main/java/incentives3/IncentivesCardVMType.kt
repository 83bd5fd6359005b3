package incentives3

/**
 * Each subtype matches one CardConfig case.
 */
sealed class IncentivesCardVMType(private val details: IncentivesCardDetails) {
    /**
     * Every subtype supplies this, so callers can read details without matching on the type.
     */
    abstract val incentivesCardDetails: IncentivesCardDetails
    data class Progress(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentivesCardVMType(incentivesCardDetails)
    data class Warning(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentivesCardVMType(incentivesCardDetails)
    data class Disabled(override val incentivesCardDetails: IncentivesCardDetails) :
        IncentivesCardVMType(incentivesCardDetails)
}
