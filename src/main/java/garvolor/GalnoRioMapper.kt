/*
 * Turns a month's incentive params into a GalnoRioVM, formatting the totals as currency and
 * grouping the daily summaries into seven-day sections of the month. getMonthDateRanges splits the
 * month into day ranges. buildSection then gathers the work units whose date falls in each range
 * and builds a header for it, and sections with no work units are dropped. Each work unit becomes
 * an IncentiveItem with an icon key, a local date-time and an amount.
 */
package garvolor

import app.mvi.StringScreen
import app.util6.asCurrencyString
import app.util6.dateFormatMY
import app.util6.dateFormatYMD
import app.util6.dateWithMonthANDTIME
import app.util6.style
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse
import garvolor.incentives.state.GalnoRioViewState
import galnorio.GalnoRioParams
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.WorkUnit
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioStrings

class GalnoRioMapper(
    private val strings:
    GalnoRioStrings
) : StringScreen<GalnoRioParams,
        GalnoRioViewState,
        GalnoRioVM>() {

    companion object {}

    /**
     * The title is strings.title followed directly by params.month, with no separator added.
     */
    override fun map(
        params: GalnoRioParams,
        state: GalnoRioViewState
    ): GalnoRioVM = GalnoRioVM(
        title = strings.title + params.month,
        totalIncentive = params.totalIncentive.asCurrencyString(),
        incentiveLabel = strings.incentives,
        loginIncentive = params.loginIncentive.asCurrencyString(),
        loginIncentiveLabel = strings.loginIncentives,
        tripIncentive = params.tripIncentive.asCurrencyString(),
        tripIncentiveLabel = strings.tripIncentives,
        incentives = buildIncentiveGroups(
            incentives = params.incentives,
            month = params.month
        )
    )

    private fun buildIncentiveGroups(
        month: String,
        incentives: List<DailySummary>
    ): List<IncentiveListItem> {
        val dateRanges = getMonthDateRanges(month = month)

        return dateRanges.mapNotNull { dateRange ->
            val (header, incentiveItems) = buildSection(
                dateRange = dateRange,
                data = incentives,
                month = month
            )

            // mapNotNull drops any range whose section has no work units, so weeks without
            // incentives get no header.
            incentiveItems
                .takeIf { it.isNotEmpty() }
                ?.let { buildIncentiveListItem(header = header, item = it) }

        }
    }

    private fun getMonthDateRanges(month: String): List<IntRange> {
        // month must parse with dateFormatMY. The day count comes from its month and year, so a
        // leap-year February gives 29.
        val selectedDate = dateFormatMY.parse(month)
        val daysInMonth = selectedDate.month.days(
            year = selectedDate.year
        )

        return buildDateRanges(daysInMonth)
    }

    private fun buildDateRanges(totalDays: Int): List<IntRange> {
        val ranges = mutableListOf<IntRange>()
        var start = 1

        while (start <= totalDays) {
            // Ranges are chunks of seven days, and the last one is cut short: 30 days gives 1..7,
            // 8..14, 15..21, 22..28 and 29..30.
            val end = (start + 6).coerceAtMost(totalDays)
            ranges += start..end
            start += 7
        }

        return ranges
    }

    private fun buildSection(
        dateRange: IntRange,
        data: List<DailySummary>,
        month: String
    ): Pair<String, List<WorkUnit>> {
        // Only the day of month of summary.date is compared, so its month and year are not checked
        // against month.
        val matchingSummaries = data.filter { summary ->
            val dayOfMonth = dateFormatYMD.parse(summary.date).local.dayOfMonth
            dayOfMonth in dateRange
        }

        val workUnits = matchingSummaries.flatMap { it.workUnits }

        val monthName = dateFormatMY.parse(month).style(
            DateFormat("MMMM")
        ).uppercase()

        // A one-day range, such as 29..29 in a 29-day month, gives "29 FEBRUARY". Longer ranges
        // give headers such as "MARCH 1 - MARCH 7".
        val header = when (dateRange.first == dateRange.last) {
            true -> "${dateRange.first} $monthName"

            false -> "$monthName ${dateRange.first} - " +
                    "$monthName ${dateRange.last}"
        }

        return header to workUnits
    }

    private fun buildIncentiveListItem(
        header: String,
        item: List<WorkUnit>
    ): IncentiveListItem = IncentiveListItem(
        header = header,
        items = item.map(::mapWorkUnit)
    )

    private fun mapWorkUnit(workUnit: WorkUnit): IncentiveItem =
        IncentiveItem(
            title = workUnit.title,
            icon = resolveIncentiveType(
                type = workUnit.type,
                subType = workUnit.subType
            ),
            dateTime = DateTime(workUnit.timestamp).local.style(dateWithMonthANDTIME),
            amount = workUnit.amount.asCurrencyString()
        )

    /**
     * Only type INCENTIVE with subType LOGIN or TRIP gives an icon key; any other pair gives null.
     */
    private fun resolveIncentiveType(
        type: String,
        subType: String
    ): String? = when {
        type == "INCENTIVE" && subType == "LOGIN" -> "LOGIN"
        type == "INCENTIVE" && subType == "TRIP" -> "TRIP"
        else -> null
    }

}
