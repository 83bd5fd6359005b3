/*
 * Immutable summary data in which most rows are a label string paired with a matching Value
 * string: trip earnings, incentive, goodwill, penalty, your earnings, settlement, cash in hand,
 * and the last-month and mbg adjustments. The notes inclusiveOfDryRun, inclusiveOfVendorFee and
 * warningFinalAdjustment have no Value partner. otherEarnings is a nullable OtherEarningsVM.
 */
package app.earnings

data class BrivaLinSummaryVM(
    val title: String,
    val tripEarnings: String,
    val tripEarningsValue: String,
    val inclusiveOfDryRun: String,
    val incentive: String,
    val incentiveValue: String,
    val goodwillAmount: String,
    val goodwillAmountValue: String,
    val penalty: String,
    val penaltyValue: String,
    val yourEarnings: String,
    val yourEarningsValue: String,
    val inclusiveOfVendorFee: String,
    val warningFinalAdjustment: String,
    val settlementAmount: String,
    val settlementAmountValue: String,
    val cashInHand: String,
    val cashInHandValue: String,
    val lastMonthAdjustment: String,
    val lastMonthAdjustmentValue: String,
    val mbgAdjustment: String,
    val mbgAdjustmentValue: String,
    val otherEarnings: OtherEarningsVM?
) {
    /**
     * otherEarnings is printed through its own toString, or as the text null when it is absent.
     */
    override fun toString(): String {
        return "BrivaLinSummaryVM(title=$title, tripEarnings=$tripEarnings, tripEarningsValue=$tripEarningsValue, inclusiveOfDryRun=$inclusiveOfDryRun, incentive=$incentive, incentiveValue=$incentiveValue, goodwillAmount=$goodwillAmount, goodwillAmountValue=$goodwillAmountValue, penalty=$penalty, penaltyValue=$penaltyValue, yourEarnings=$yourEarnings, yourEarningsValue=$yourEarningsValue, inclusiveOfVendorFee=$inclusiveOfVendorFee, warningFinalAdjustment=$warningFinalAdjustment, settlementAmount=$settlementAmount, settlementAmountValue=$settlementAmountValue, cashInHand=$cashInHand, cashInHandValue=$cashInHandValue, lastMonthAdjustment=$lastMonthAdjustment, lastMonthAdjustmentValue=$lastMonthAdjustmentValue, mbgAdjustment=$mbgAdjustment, mbgAdjustmentValue=$mbgAdjustmentValue, otherEarnings=$otherEarnings)"
    }
}
