package selbevik

import com.zenrevan.android.driverapp.ui.base.MessageLifecycleView

interface DorleLixDialog : MessageLifecycleView {
    /**
     * DorleLixPresenter calls this after showing the ticket success message.
     */
    fun dismiss()
}
