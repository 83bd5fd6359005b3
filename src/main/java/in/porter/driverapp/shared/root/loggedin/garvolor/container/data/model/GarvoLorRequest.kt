package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

/**
 * The query of an earning report: the date range (yyyy-MM-dd) and how it is aggregated.
 */
data class GarvoLorRequest(
    val startDate: String,
    val endDate: String,
    val type: String,
)
