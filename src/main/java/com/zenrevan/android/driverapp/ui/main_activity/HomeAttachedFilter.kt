/*
 * Passes its Boolean argument through unchanged: true returns true, false returns false.
 */
package com.zenrevan.android.driverapp.ui.main_activity

internal class HomeAttachedFilter {
  suspend operator fun invoke(its: Boolean) = its
}
