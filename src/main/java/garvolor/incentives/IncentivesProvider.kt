/*
 * Builds fixed sample incentive data. generate returns a GalnoRioState (an import alias of
 * GalnoRioVM) holding hard-coded summary strings and four week groups, each group containing the
 * same five items.
 */
package garvolor.incentives

import garvolor.GalnoRioVM as GalnoRioState
import garvolor.IncentiveItem
import garvolor.IncentiveListItem

object IncentivesProvider {

    /**
     * Each call builds a new list whose dates and amounts are already formatted display strings.
     */
    private fun createItems() = listOf(
        IncentiveItem("Login1 Incentives", "TRIP", "June 09, 10:00 AM", "AED 1301"),
        IncentiveItem("Trip1 Based Incentives", "LOGIN", "June 09, 10:00 AM", "AED 1302"),
        IncentiveItem("Login2 Incentives", "LOGIN", "June 08, 10:00 AM", "AED 1303"),
        IncentiveItem("Login3 Incentives", "TRIP", "June 07, 10:00 AM", "AED 1304"),
        IncentiveItem("Trip2 Based Incentives", "LOGIN", "June 06, 10:00 AM", "AED 1305")
    )

    /**
     * createItems runs once per week, so each week gets its own list with identical contents.
     */
    private fun createWeeks() = listOf(
        IncentiveListItem("JUNE 1 - JUNE 7", createItems()),
        IncentiveListItem("JUNE 8 - JUNE 14", createItems()),
        IncentiveListItem("JUNE 15 - JUNE 21", createItems()),
        IncentiveListItem("JUNE 22 - JUNE 28", createItems()),
    )

    /**
     * No input is read, so every call returns equal content.
     */
    fun generate() = GalnoRioState(
        title = "Incentives - July 2024",
        totalIncentive = "AED 2000",
        incentiveLabel = "Incentives",
        loginIncentive = "AED 1300",
        loginIncentiveLabel = "Login Incentives",
        tripIncentive = "AED 700",
        tripIncentiveLabel = "Trip Incentives",
        incentives = createWeeks()
    )

}
