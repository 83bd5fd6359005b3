/*
 * Immutable state wrapping the current DriverDetails kept by ProfileCardStore.
 */
package profilecard

import app.driverdetails.DriverDetails

data class ProfileCardState(val driverDetails: DriverDetails)
