/*
 * Screen contract: renders one mapped view model per call and extends MessageView.
 */
package app.vehicle3

import com.zenrevan.android.driverapp.ui.base.MessageView

interface BrandingRequestedView : MessageView {
    fun render(vm: BrandingRequestedVM)
}
