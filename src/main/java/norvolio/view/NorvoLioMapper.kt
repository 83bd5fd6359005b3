/*
 * Turns NorvoLioParams into a NorvoLioVM of title, optional subtitle and fare line, with map
 * choosing a builder by the params' type. Every builder except the expired-order one takes its
 * text from the injected strings and prefixes the fare through formatFare. The expired-order
 * builder copies title, subtitle and fare details from the type unchanged.
 */
package norvolio.view

import app.mvi.StringScreen
import app.meltabex.NorvoLioParams
import app.meltabex.NorvoLioType
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.view.NorvoLioStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import localization2.HasStringProvider
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.state.NorvoLioState

internal class NorvoLioMapper(
    private val strings: NorvoLioStrings,
    private val params: NorvoLioParams
) : StringScreen<NorvoLioParams, NorvoLioState, NorvoLioVM>(), HasStringProvider {

    private fun buildNetworkErrorVM(estimatedFareRange: String): NorvoLioVM = NorvoLioVM(
        strings.networkErrorTitle,
        strings.networkErrorDesc,
        formatFare(estimatedFareRange)
    )

    /**
     * The parameter is the ExpiredOrder type and shadows the class field params.
     */
    private fun buildFromDetails(params: NorvoLioType.ExpiredOrder): NorvoLioVM = NorvoLioVM(
        title = params.title,
        subTitle = params.subTitle,
        fareDetail = params.fareDetails
    )

    private fun buildSomeoneAcceptedVM(params: NorvoLioParams, norvoLioType: NorvoLioType.OrderNotGranted): NorvoLioVM {
        val formattedFare = formatFare(norvoLioType.estimatedFareRange)
        // Sequential allocation shows only the sequential title with a null subtitle, and any
        // other strategy gets the general title and description.
        return if (params.allocationStrategy == Order.AllocationStrategy.sequential) {
            NorvoLioVM(
                title = strings.someoneAcceptedFirstSeqTitle,
                subTitle = null,
                fareDetail = formattedFare
            )
        } else {
            NorvoLioVM(
                title = strings.someoneAcceptedFirstTitle,
                subTitle = strings.someoneAcceptedFirstDesc,
                fareDetail = formattedFare
            )
        }
    }

    /**
     * Reads allocationStrategy from the constructor's params, not from the params passed to map.
     */
    private fun buildMissedVM(estimatedFareRange: String): NorvoLioVM = NorvoLioVM(
        strings.norvoLioTitle,
        if (params.allocationStrategy == Order.AllocationStrategy.parallel) strings.missedOrderDesc else null,
        formatFare(estimatedFareRange)
    )

    /**
     * Joins label and range with one space, so a label "Fare" and range "200-250" give "Fare
     * 200-250".
     */
    private fun formatFare(fare: String) = strings.fare + " " + fare

    /**
     * Exhaustive over NorvoLioType, so a new subtype must get a branch here. The state argument
     * is not read.
     */
    override fun map(params: NorvoLioParams, state: NorvoLioState): NorvoLioVM = when (val type = params.type) {
        is NorvoLioType.TimeOut -> buildMissedVM(type.estimatedFareRange)
        is NorvoLioType.Error -> buildNetworkErrorVM(type.estimatedFareRange)
        is NorvoLioType.OrderNotGranted -> buildSomeoneAcceptedVM(params, type)
        is NorvoLioType.ExpiredOrder -> buildFromDetails(type)
    }
}
