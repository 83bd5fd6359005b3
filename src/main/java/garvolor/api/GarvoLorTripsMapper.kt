/*
 * Builds the trips screen view model from params that carry a month, a completed-trip count and
 * daily summaries. map fills the header from strings and turns each daily summary into a day card
 * whose rows come from its work units; the ViewState argument is not read.
 */
package garvolor.api

import app.mvi.StringScreen
import app.screenstate.three.ViewState
import app.garvolor.trips.GarvoLorTripsParams
import app.util6.dateFormatYMD
import app.util6.dateWithMonth
import app.util6.dateWithOnlyTime
import app.util6.asCurrencyString
import app.util6.style
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.DailySummary
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsStrings

class GarvoLorTripsMapper(
    private val strings: GarvoLorTripsStrings
) : StringScreen<GarvoLorTripsParams, ViewState, GarvoLorTripsVM>() {

    /**
     * Only the exact status CANCELLED gets a separator and the cancelled label; any other status,
     * including a different casing, adds nothing.
     */
    private fun String.statusSuffix(): String = if (this == "CANCELLED") " | ${strings.cancelledText}" else ""

    /**
     * Keeps input order and gives one card per summary: the date is parsed with dateFormatYMD and
     * restyled, and the failed count includes dry runs.
     */
    private fun List<DailySummary>.mapDailySummaries(): List<TripsListVM> {
        return map { dailySummary ->
            TripsListVM(
                date = dateFormatYMD.parse(dailySummary.date).style(dateWithMonth),
                completedTrips = dailySummary.summary.totalCompletedTrips,
                failedTrips = dailySummary.summary.totalCancelledTripsWithDryRun,
                trips = dailySummary.workUnits.map {
                    // Title falls back to empty when orderId is null, while orderId itself stays
                    // nullable; the subtitle is the timestamp in local time plus the status
                    // suffix.
                    TripsItemVM(
                        title = it.orderId.orEmpty(),
                        subtitle = DateTime(it.timestamp).local.style(dateWithOnlyTime) + it.status.statusSuffix(),
                        amount = it.amount.asCurrencyString(),
                        orderId = it.orderId
                    )
                }
            )
        }
    }

    override fun map(
        params: GarvoLorTripsParams,
        state: ViewState
    ): GarvoLorTripsVM {

        // The month is appended straight after the title string, with no space inserted.
        return GarvoLorTripsVM(
            title = strings.title + params.month,
            completedTrips = params.completedTrips.toString(),
            completedTripsLabel = strings.completedTrips,
            tapOnCardText = strings.tapOnCardText,
            emptyMessage = strings.emptyMessage,
            trips = params.trips.mapDailySummaries()
        )
    }

    companion object
}
