/*
 * Puts storage of a nullable FlashInfo list behind one read-write property.
 */
package flashinfo

import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.domain.FlashInfo

interface FlashValuesStore {
  var value: @JvmSuppressWildcards List<FlashInfo>?
}
