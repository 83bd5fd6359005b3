/*
 * Supplies a fixed message prefix, passed lazily as a log message supplier.
 */
package com.zenrevan.android.driverapp.util.locationTracker

object LastLocationFailureMessage : () -> String {
  override fun invoke(): String {
    return "Failed to fetch last location: "
  }
}
