/*
 * Turns the screen state into one of three view models chosen by API status: a loading title, a
 * failure model with retry text, or a success model. On success the response feeds a header, a
 * stats block and a summary. The summary's already formatted strings are then flattened into an
 * ordered row list, and rows whose amount is zero are dropped. Amounts go through
 * CurrencyFormatter, and the row filter matches the plain "0" that it returns for a zero amount.
 */
package app.earnings

import app.mvi.StringScreen
import app.garvolor.ApiState
import app.garvolor.BrivaLinState
import app.earnings.BrivaLinState as BrivaLinVM
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.OtherEarningsSummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.ReportStatus
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.view.BrivaLinStrings
import brivalin.BrivaLinParams

/**
 * Maps BrivaLinState into the presentation models of the monthly earning screen.
 */
class GarvoLorMapper (
    private val strings : BrivaLinStrings
) : StringScreen<BrivaLinParams, BrivaLinState, BrivaLinVM>() {

    /**
     * The params are not read, so the output depends only on the state.
     */
    override fun map(params: BrivaLinParams, state: BrivaLinState): BrivaLinVM {
        return mapStateToVm(state)

    }

    private fun mapStateToVm(state: BrivaLinState): BrivaLinVM {
        // The when covers LOADING, SUCCESS and FAILED with no else branch. The title is the
        // monthly-report string followed directly by the selected month, with no separator added
        // here.
        return when (state.apiState) {
            ApiState.LOADING -> LoadingState(
                title = "${strings.monthlyReport}${state.selectedMonth}"
            )

            ApiState.SUCCESS -> buildSuccess(state)

            ApiState.FAILED -> ApiFailedState(
                title = "${strings.monthlyReport}${state.selectedMonth}",
                errorText = strings.somethingHappened,
                retryBtnText = strings.clickToReload
            )
        }
    }

    private fun buildSuccess(state: BrivaLinState): SuccessVM {
        // The response must be non-null whenever apiState is SUCCESS; otherwise the !! throws a
        // NullPointerException.
        val response = state.earningResponse!!
        val header = buildHeader(state, response)
        val stats = buildStats(response)
        val summary = buildSummary(response)
        // This is null unless the settlement amount is exactly zero.
        val emptySettlement = emptyMessage(settlementAmount = response.earningSummary.settlementAmount, selectedMonth = state.selectedMonth)
        // Rows are built from the summary's formatted strings rather than from the raw response,
        // so the summary must be built first.
        val listOfSummaryItems : List<SummaryItemComposeData>  = buildSummaryItems(summary)
        return SuccessVM(
            header = header,
            stats = stats,
            summary = summary,
            listOfSummaryItems = listOfSummaryItems,
            emptyMessage  = emptySettlement
        )
    }

    private fun buildHeader(
        state: BrivaLinState,
        response: GarvoLorResponse
    ): BrivaLinHeaderVM {
        // The total earning uses toCurrency, so unlike the summary values it gets no "+" prefix,
        // and zero goes through Money rather than becoming "0". Both the description and
        // isReportGenerated follow isGenerated.
        return BrivaLinHeaderVM(
            toolbarTitle = "${strings.monthlyReport}${state.selectedMonth}",
            totalEarning = CurrencyFormatter.toCurrency(response.earningSummary.settlementAmount),
            earningDesc = if (isGenerated(response)) strings.settlementAmount
            else strings.earningTillNow,
            selectedMonth = state.selectedMonth,
            months = state.months,
            isReportGenerated = isGenerated(response),
            reportText =  reportGeneratedLabel(response),
            reportDate = response.invoiceDate
        )
    }

    private fun reportGeneratedLabel(response: GarvoLorResponse): String {
        // GENERATED and ONGOING get their own labels; any other status falls back to the warning
        // label.
        return when (response.reportStatus) {
            ReportStatus.GENERATED -> strings.reportGenerated
            ReportStatus.ONGOING -> strings.onGoingMonth
            else ->  strings.warningReportGenerated
        }


    }

    private fun buildStats(response: GarvoLorResponse): BrivaLinStatsVM {
        // Amounts here use toCurrency, so they carry no sign prefix. Trips are clickable only when
        // at least one trip exists. Incentives are clickable only when strictly positive, so a
        // zero or negative incentive stays unclickable.
        return BrivaLinStatsVM(
            title = strings.stats,
            incentive = CurrencyFormatter.toCurrency(response.earningSummary.totalIncentive),
            labelIncentive = strings.incentives,
            trips = response.tripSummary.totalTrips,
            labelTrips = strings.trips,
            loginHours = response.loginSummary.totalLoginTime,
            labelLoginHours = strings.loginHours,
            cashInHand =  CurrencyFormatter.toCurrency(response.earningSummary.totalCashInHand),
            labelCashInHand =  strings.cashInHand,
            isTripClickable = response.tripSummary.totalTrips > 0,
            isIncentiveClickable = response.earningSummary.totalIncentive > 0f
        )
    }

    private fun buildSummary(response: GarvoLorResponse): BrivaLinSummaryVM {
        // Values use formatCurrency, so zero becomes "0" and positives get "+": 120.5f becomes "+"
        // plus Money's string, while -30f gets no prefix. Penalty uses formatPenalty, which never
        // adds "+". The settlement label repeats the header's choice between the generated and
        // till-now wording.
        return BrivaLinSummaryVM(
            title = strings.earningSummary,
            tripEarnings = strings.tripEarnings,
            tripEarningsValue = CurrencyFormatter.formatCurrency(response.earningSummary.totalEarning),
            inclusiveOfDryRun = strings.inclusiveOfDryRun,
            incentive = strings.incentives,
            incentiveValue = CurrencyFormatter.formatCurrency(response.earningSummary.totalIncentive),
            goodwillAmount = strings.goodwillAmount,
            goodwillAmountValue = CurrencyFormatter.formatCurrency(response.earningSummary.goodWillAmount),
            cashInHand = strings.cashInHand,
            cashInHandValue = CurrencyFormatter.formatCurrency(response.earningSummary.totalCashInHand),
            penalty = strings.penalty,
            penaltyValue = CurrencyFormatter.formatPenalty(response.earningSummary.penalty),
            yourEarnings = strings.yourEarnings,
            yourEarningsValue = CurrencyFormatter.formatCurrency(response.earningSummary.driverEarnings),
            inclusiveOfVendorFee = strings.inclusiveOfVendorFee,
            warningFinalAdjustment = strings.warningFinalAdjustment,
            settlementAmount = if (isGenerated(response)) strings.settlementAmount else strings.earningTillNow,
            settlementAmountValue = CurrencyFormatter.formatCurrency(response.earningSummary.settlementAmount),
            lastMonthAdjustment = strings.lastMonthAdjustment,
            lastMonthAdjustmentValue = CurrencyFormatter.formatCurrency(response.earningSummary.lastMonthAdjustment),
            mbgAdjustment = strings.mbgAdjustment,
            mbgAdjustmentValue = CurrencyFormatter.formatCurrency(response.earningSummary.mbgAdjustment),
            otherEarnings = buildOtherEarnings(response.earningSummary.otherEarnings)
        )
    }

    private fun buildOtherEarnings(otherEarnings: OtherEarningsSummary?): OtherEarningsVM? {
        // A missing other-earnings block yields null, which later keeps the fuel-credit row out of
        // the list.
        return otherEarnings?.let {
            OtherEarningsVM(
                fuelCredit = strings.fuelCredit,
                fuelCreditValue = CurrencyFormatter.formatCurrency(it.fuelCredits)
            )
        }
    }

    private fun buildSummaryItems(summary: BrivaLinSummaryVM): List<SummaryItemComposeData> {
        val items = mutableListOf<SummaryItemComposeData>()
        // This row is built before the main list but appended only after filtering, so when
        // present it lands last.
        val fuleCredit  =summary.otherEarnings?.let {
            SummaryItemComposeData(
                title = it.fuelCredit,
                amount = it.fuelCreditValue
            )
        }
        // The order of these adds is the row order. The settlement amount and the final-adjustment
        // warning are not turned into rows.
        items.add(
            SummaryItemComposeData(
                title = summary.tripEarnings,
                amount = summary.tripEarningsValue,
                subtitle = summary.inclusiveOfDryRun
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.incentive,
                amount = summary.incentiveValue
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.goodwillAmount,
                amount = summary.goodwillAmountValue
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.mbgAdjustment,
                amount = summary.mbgAdjustmentValue
            )
        )
        // Only this row is bold, and it carries the vendor-fee subtitle.
        items.add(
            SummaryItemComposeData(
                title = summary.yourEarnings,
                amount = summary.yourEarningsValue,
                subtitle = summary.inclusiveOfVendorFee,
                isBold = true
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.penalty,
                amount = summary.penaltyValue
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.cashInHand,
                amount = summary.cashInHandValue
            )
        )
        items.add(
            SummaryItemComposeData(
                title = summary.lastMonthAdjustment,
                amount = summary.lastMonthAdjustmentValue
            )
        )
        // This drops rows whose amount string is exactly "0", which formatCurrency and
        // formatPenalty return for a zero amount. For example, an incentive of 0f gives "0" and
        // its row disappears, while -50f keeps its row.
        val filteredItem : MutableList<SummaryItemComposeData> = items.filter { it.amount != "0" }.toMutableList()
        // Fuel credit is added only when it is present and its amount passes the same "0" test.
        if (fuleCredit != null &&fuleCredit.amount!= "0"){
            filteredItem.add(fuleCredit)
        }
        return filteredItem
    }

    /**
     * Only GENERATED counts as generated; ONGOING and any other status give false.
     */
    private fun isGenerated(response: GarvoLorResponse): Boolean {
        return response.reportStatus == ReportStatus.GENERATED
    }

    private fun emptyMessage(settlementAmount: Float, selectedMonth: String): String?{
        // This compares the raw float, so only an exact zero shows the message. The selected month
        // is passed as the format argument to the no-earning string.
        return if (settlementAmount == 0f) {
            strings.getString(strings.noEarningMessage, selectedMonth)
        } else {
            null
        }

    }
}
