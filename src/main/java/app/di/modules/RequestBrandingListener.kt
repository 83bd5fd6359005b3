/*
 * Screen callbacks for buy and know-more actions, started with a TalbeRaView.
 */
package app.di.modules

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface RequestBrandingListener : PresenterStartable<TalbeRaView> {
    fun onBuyDorleLixClicked()
    fun onKnowMoreClicked()
}
