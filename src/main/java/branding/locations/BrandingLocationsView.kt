/*
 * Receives rendered view models and, through MessageView, user messages.
 */
package branding.locations

import com.zenrevan.android.driverapp.ui.base.MessageView

interface BrandingLocationsView : MessageView {

	fun render(vm: BrandingLocationsVm)
}
