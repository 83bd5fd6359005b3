/*
 * View contract: renders a view model and, through MessageView, shows messages.
 */
package sollelor

import com.zenrevan.android.driverapp.ui.base.MessageView

interface SolleLorView : MessageView {
    fun render(vm : SolleLorVm)
}
