package k11

import iz0.AnalyticsParams

/**
 * What an activity host hands to MyVehiclesContainerBuilder.builder: its listener, the list's
 * params and the analytics the onboarding events go to.
 */
data class VehicleListInput(
    val listListener: VehicleListListener,
    val params: VehicleListParams,
    val analyticsParams: AnalyticsParams
)
