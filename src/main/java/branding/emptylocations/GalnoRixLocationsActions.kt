/*
 * Actions that a presenter of GalnoRixLocationsView must handle: just the call tap.
 */
package branding.emptylocations

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface GalnoRixLocationsActions : PresenterStartable<GalnoRixLocationsView> {

    fun onCallClicked()

}
