/*
 * Plain data holder for one driver, whose mobile number may be null.
 */
package app.driverdetails

data class Driver(
    val id: Int,
    val name: String,
    val rating: Double,
    val mobile: String?,
)
