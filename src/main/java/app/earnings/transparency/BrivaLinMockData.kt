package app.earnings.transparency

import app.earnings.BrivaLinHeaderVM
import app.earnings.BrivaLinStatsVM
import app.earnings.BrivaLinSummaryVM
import app.earnings.OtherEarningsVm
import app.earnings.SuccessVm

/**
 * Fixed success data. Because emptyMessage is null, the success screen draws the header, stats and
 * summary instead of EmptyScreen.
 */
object BrivaLinMockData {
    /**
     * isReportGenerated is false, and both previousMonthEarnings and listOfSummaryItems are empty,
     * so this data shows the layout with no report and no summary rows.
     */
    fun generateBrivaLinScreenVM() = SuccessVm(
        header = BrivaLinHeaderVM(
            title = "Monthly Report - July",
            currentMonthEarnings = "AED 5000",
            currentMonthEarningsText = "Earning till now",
            previousMonth = "June 2024",
            previousMonthEarnings = emptyList(),
            isReportGenerated = false,
            reportGeneratedText = "report generated",
            reportDate = "12 April"
        ),

        stats = BrivaLinStatsVM(
            statsTitle = "Stats",
            incentives = "AED 200",
            incentiveText = "Incentives",
            completedTrips = 10,
            completedTripText = "Completed Trips",
            loginHours = "12h 30m",
            loginHoursText = "Login Hours",
            cashInHand = "AED 200",
            cashInHandText = "Cash in hand",
            showYourEarning = true,
            showCompletedTrips = true
        ),

        summary = generateSummary(),
        listOfSummaryItems = emptyList(),
        emptyMessage = null
    )

    /**
     * Amounts are preformatted display strings that carry their sign and currency. Nothing here
     * adds them up, so the total need not equal the parts.
     */
    fun generateSummary() = BrivaLinSummaryVM(
        summaryTitle = "title",
        tripEarnings = "tripEarnings",
        tripEarningsValue = "+AED 200",
        tripEarningsDiscount = "(inclusive Of Dry Run)",
        incentive = "incentive",
        incentiveValue = "+AED 500",
        goodwillAmount = "goodwillAmount",
        goodwillAmountValue = "+AED 400",
        penalty = "penalty",
        penaltyValue = "0",
        yourEarnings = "yourEarnings",
        yourEarningsValue = "AED 5000",
        yourEarningsDiscount = "(inclusive Of Vendor Fee)",
        pendingSettlement = "Final adjustment will be made at the end of the month.",
        incentiveDeductionsText = "settlementAmount",
        incentiveDeductions = "AED 2300",
        incentiveCashInHandText = "Cash In Hand",
        inclusive = "-AED 20300",
        adjustmentOfLastMonthText = "Last Month Adjustment",
        lastMonthAdjustmentValue = "-AED 2030",
        adjustmentOfMbg = "MBG Adjustment",
        adjustmentOfMbgValue = "-AED 1000",

        otherEarnings = OtherEarningsVm(
            otherEarnings = "Fuel Credits",
            otherEarningsValue = "+AED 200"
        )
    )
}
