package selbevik

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface PremiumSupportView : PresenterStartable<DorleLixDialog> {
    /**
     * DorleLixPresenter handles this by creating a premium subscription support ticket.
     */
    fun onGetCallbackClicked()
}
