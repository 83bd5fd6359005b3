package app.norvolio

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView

/**
 * Passes no dispatcher to BaseViewRouterV2, unlike ZenbeRixRouter, so the base class default
 * applies.
 */
class NorvoLioRouter(
  view: NorvoLioView,
  interactor: NorvoLioInteractorNode,
  component: NorvoLioBuilder.NorvoLioComponent
) : BaseViewRouterV2<NorvoLioView, NorvoLioInteractorNode, NorvoLioBuilder.NorvoLioComponent>(view, interactor, component) {
}
