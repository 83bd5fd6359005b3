/*
 * Routes the info popup rib as a BaseViewRouterV2 over the popup view, the interactor holder and
 * the component, and gives it Dispatchers.Main as its dispatcher.
 */
package app.infopopup

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.base.info_popup.PopupWithBulletItemsView
import kotlinx.coroutines.Dispatchers

class InfoPopupRouter(
    view: PopupWithBulletItemsView,
    interactor: InfoPopupInteractorHolder,
    component: InfoPopupBuilder.InfoPopupComponent
) : BaseViewRouterV2<
    PopupWithBulletItemsView,
    InfoPopupInteractorHolder,
    InfoPopupBuilder.InfoPopupComponent
    >(
    view,
    interactor,
    component,
    Dispatchers.Main
)
