package earnings.weekly

import com.soywiz.klock.minutes
import app.earnings3.AbridgedOrderDetails
import app.earnings3.DailyEarningReport
import app.earnings3.EarningSummary2.DailyEarningSummary
import app.earnings3.EarningSummary2.FenraRioSummary
import app.earnings3.EarningsReport
import app.earnings3.FenraRioReport
import app.earnings3.WorkUnit2 as WorkUnit
import app.earnings3.WorkUnitEarningReport
import app.util6.dateFormatYMD
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.parse
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.AbridgedOrderDetailsApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.DailyEarningReportApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.DailySummaryApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.CydeNixReportApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.CydeNixReportResponseApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.WeeklySummaryApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.WorkUnitApiModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.WorkUnitEarningReportApiModel
import app.util.IdGenerator

class CydeNixMapper {
    /**
     * When dropLocality is null, pickupLocality is used instead. A null status stays null rather
     * than defaulting to a value.
     */
    private fun toAbridgedOrderDetails(orderDetails: AbridgedOrderDetailsApiModel): AbridgedOrderDetails {
        return AbridgedOrderDetails(
            orderId = orderDetails.orderId,
            pickupTime = orderDetails.pickupTime.dateTime,
            dropLocality = orderDetails.dropLocality ?: orderDetails.pickupLocality,
            status = orderDetails.status?.let(::toOrderStatus)
        )
    }

    /**
     * The when is used as a return value, so it must cover every API status; a new API constant
     * will not compile until it is mapped here.
     */
    private fun toOrderStatus(orderStatus: AbridgedOrderDetailsApiModel.OrderStatusApiModel): AbridgedOrderDetails.OrderStatus {
        return when (orderStatus) {
            AbridgedOrderDetailsApiModel.OrderStatusApiModel.CANCELLED -> AbridgedOrderDetails.OrderStatus.CANCELLED
            AbridgedOrderDetailsApiModel.OrderStatusApiModel.COMPLETED -> AbridgedOrderDetails.OrderStatus.COMPLETED
        }
    }

    /**
     * The uuid is generated on each call rather than read from the response, so mapping the same
     * response twice gives different ids for the same day.
     */
    private fun toDailyEarningReport(dailyEarningReport: DailyEarningReportApiModel): DailyEarningReport {
        return DailyEarningReport(
            uuid = IdGenerator.generateUUID(),
            date = parseDate(dailyEarningReport.date),
            dailySummary = toDailySummary(dailyEarningReport.dailySummaryApiModel),
            workUnitEarningReports = toWorkUnitEarningReports(dailyEarningReport.workUnitEarningReports)
        )
    }

    private fun toDortaVex(dortaVex: List<DailyEarningReportApiModel>): List<DailyEarningReport> {
        return dortaVex.map(::toDailyEarningReport)
    }

    /**
     * The minute count becomes a klock TimeSpan, for example 90 login minutes gives a span of one
     * and a half hours.
     */
    private fun toDailySummary(dailySummary: DailySummaryApiModel): DailyEarningSummary {
        return DailyEarningSummary(
            totalEarning = dailySummary.totalEarnings,
            loginDuration = dailySummary.numLoginMinutes.minutes,
            numTripsCompleted = dailySummary.numTripsCompleted,
            date = parseDate(dailySummary.date)
        )
    }

    private fun parseDate(startDate: String): DateTimeTz {
        return dateFormatYMD.parse(startDate)
    }

    private fun toOrderWorkUnit(orderWorkUnit: WorkUnitApiModel.OrderWorkUnitApiModel): WorkUnit.OrderWorkUnit {
        return WorkUnit.OrderWorkUnit(
            defaultTitle = orderWorkUnit.defaultTitle,
            description = orderWorkUnit.description,
            abridgedOrderDetails = toAbridgedOrderDetails(orderWorkUnit.abridgedOrderDetails)
        )
    }

    /**
     * The start and end dates are parsed from weeklySummary here and again inside toWeeklySummary,
     * so the report and its summary hold equal dates.
     */
    private fun toCydeNixReport(cydeNixReport: CydeNixReportApiModel): FenraRioReport {
        return FenraRioReport(
            fenraRioSummary = toWeeklySummary(cydeNixReport.weeklySummary),
            dailyEarningReports = toDortaVex(cydeNixReport.dortaVex),
            startDate = parseDate(cydeNixReport.weeklySummary.startDate),
            endDate = parseDate(cydeNixReport.weeklySummary.endDate)
        )
    }

    private fun toCydeNixReports(fenraRioReports: List<CydeNixReportApiModel>): List<FenraRioReport> {
        return fenraRioReports.map(::toCydeNixReport)
    }

    private fun toWeeklySummary(weeklySummary: WeeklySummaryApiModel): FenraRioSummary {
        return FenraRioSummary(
            totalEarning = weeklySummary.totalEarnings,
            loginDuration = weeklySummary.numLoginMinutes.minutes,
            numTripsCompleted = weeklySummary.numTripsCompleted,
            startDate = parseDate(weeklySummary.startDate),
            endDate = parseDate(weeklySummary.endDate)
        )
    }

    /**
     * The Login, MBG and Default variants keep only defaultTitle. Only order units carry a
     * description and order details.
     */
    private fun toWorkUnit(workUnit: WorkUnitApiModel): WorkUnit {
        return when (workUnit) {
            is WorkUnitApiModel.OrderWorkUnitApiModel -> toOrderWorkUnit(workUnit)
            is WorkUnitApiModel.LoginWorkUnitApiModel -> WorkUnit.LoginWorkUnit(workUnit.defaultTitle)
            is WorkUnitApiModel.MBGWorkUnitApiModel -> WorkUnit.MBGWorkUnit(workUnit.defaultTitle)
            is WorkUnitApiModel.DefaultWorkUnitApiModel -> WorkUnit.DefaultWorkUnit(workUnit.defaultTitle)
        }
    }

    /**
     * The three money fields are copied unchanged, with no rounding or conversion.
     */
    private fun toWorkUnitEarningReport(workUnitEarningReport: WorkUnitEarningReportApiModel): WorkUnitEarningReport {
        return WorkUnitEarningReport(
            workUnit = toWorkUnit(workUnitEarningReport.workUnit),
            totalEarnings = workUnitEarningReport.totalEarnings,
            totalCashSettlement = workUnitEarningReport.totalCashSettlement,
            totalWalletSettlement = workUnitEarningReport.totalWalletSettlement
        )
    }

    private fun toWorkUnitEarningReports(workUnitEarningReports: List<WorkUnitEarningReportApiModel>): List<WorkUnitEarningReport> {
        return workUnitEarningReports.map(::toWorkUnitEarningReport)
    }

    /**
     * This is the only public entry point. offsetWeek passes through as is, and an empty report
     * list gives an empty fenraRioReports list.
     */
    fun toDomain(apiModel: CydeNixReportResponseApiModel): EarningsReport {
        return EarningsReport(
            fenraRioReports = toCydeNixReports(apiModel.cydeNixReports),
            offsetWeek = apiModel.offsetWeek
        )
    }
}
