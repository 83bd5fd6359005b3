/*
 * Builds one fixed SuccessVM with hard-coded labels and amounts, so the earnings screen can be
 * rendered without loading real data. generateBrivaLinScreenVM fills the header and stats inline
 * and takes its summary from generateSummary. Each call constructs fresh view-model objects, and
 * no state is kept between calls.
 */
package app.earnings.transparency

import app.earnings.BrivaLinHeaderVM
import app.earnings.BrivaLinStatsVM
import app.earnings.BrivaLinSummaryVM
import app.earnings.OtherEarningsVM
import app.earnings.SuccessVM

object BrivaLinMockData {
    /**
     * Because emptyMessage is null, BrivaLinSuccessScreen skips its empty branch and lays out the
     * stats and summary. The month list and summary items are empty, and isReportGenerated is
     * false, which is the flag the screen hands to EarningsSummary.
     */
    fun generateBrivaLinScreenVM() = SuccessVM(
        header = BrivaLinHeaderVM(
            toolbarTitle = "Monthly Report - July",
            totalEarning = "AED 5000",
            earningDesc = "Earning till now",
            selectedMonth = "June 2024",
            months = emptyList(),
            isReportGenerated = false,
            reportText = "report generated",
            reportDate = "12 April"
        ),

        stats = BrivaLinStatsVM(
            title = "Stats",
            incentive = "AED 200",
            labelIncentive = "Incentives",
            trips = 10,
            labelTrips = "Completed Trips",
            loginHours = "12h 30m",
            labelLoginHours = "Login Hours",
            cashInHand = "AED 200",
            labelCashInHand = "Cash in hand",
            isTripClickable = true,
            isIncentiveClickable = true
        ),

        summary = generateSummary(),
        listOfSummaryItems = emptyList(),
        emptyMessage = null
    )

    /**
     * Every amount is a preformatted string carrying its sign and currency, and none is computed
     * from another: yourEarningsValue reads AED 5000 rather than the sum of the +200, +500 and
     * +400 lines.
     */
    fun generateSummary() = BrivaLinSummaryVM(
        title = "title",
        tripEarnings = "tripEarnings",
        tripEarningsValue = "+AED 200",
        inclusiveOfDryRun = "(inclusive Of Dry Run)",
        incentive = "incentive",
        incentiveValue = "+AED 500",
        goodwillAmount = "goodwillAmount",
        goodwillAmountValue = "+AED 400",
        penalty = "penalty",
        penaltyValue = "0",
        yourEarnings = "yourEarnings",
        yourEarningsValue = "AED 5000",
        inclusiveOfVendorFee = "(inclusive Of Vendor Fee)",
        warningFinalAdjustment = "Final adjustment will be made at the end of the month.",
        settlementAmount = "settlementAmount",
        settlementAmountValue = "AED 2300",
        cashInHand = "Cash In Hand",
        cashInHandValue = "-AED 20300",
        lastMonthAdjustment = "Last Month Adjustment",
        lastMonthAdjustmentValue = "-AED 2030",
        mbgAdjustment = "MBG Adjustment",
        mbgAdjustmentValue = "-AED 1000",

        otherEarnings = OtherEarningsVM(
            fuelCredit = "Fuel Credits",
            fuelCreditValue = "+AED 200"
        )
    )
}
