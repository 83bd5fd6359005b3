/*
 * Screen contract that renders a RequestBrandingVM and shows messages.
 */
package app.di.modules

import com.zenrevan.android.driverapp.ui.base.MessageView

interface TalbeRaView : MessageView {
    fun render(vm: RequestBrandingVM)
}
