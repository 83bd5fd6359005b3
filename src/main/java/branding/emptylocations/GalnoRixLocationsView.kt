/*
 * Screen contract: render shows the view model, and showMessage comes from MessageView.
 */
package branding.emptylocations

import com.zenrevan.android.driverapp.ui.base.MessageView

interface GalnoRixLocationsView : MessageView {

    fun render(vm: GalnoRixLocationsVm)

}
