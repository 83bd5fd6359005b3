/*
 * Bundles fare display data: category, total fare, optional breakup, value-added service cards,
 * meta cards and a surge flag.
 */
package ixdatia.vm

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class FareWidgetVM(
    val categoryText: String?,
    val category: AcceptOrderDetails.OrderCategory,
    val totalFare: String,
    val fareBreakup: String?,
    val valueAddedServices: List<VasCardDetail>,
    val orderMetaDetails: OrderMetaDetails,
    val hasSurge: Boolean,
)
