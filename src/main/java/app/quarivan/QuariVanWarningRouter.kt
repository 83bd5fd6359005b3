/*
 * Router for the low-balance warning RIB; it adds nothing and passes the view, interactor holder
 * and component to BaseViewRouterV2.
 */
package app.quarivan

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView

class QuariVanWarningRouter(
  view: QuariVanWarningView,
  interactor: QuariVanWarningInteractorHolder,
  component: QuariVanWarningBuilder.QuariVanWarningComponent
) : BaseViewRouterV2<QuariVanWarningView, QuariVanWarningInteractorHolder, QuariVanWarningBuilder.QuariVanWarningComponent>(view, interactor, component) {
}
