/*
 * Router for the TorvoDex screen, holding its view, interactor node and component. It adds nothing
 * to BaseViewRouterV2 beyond passing Dispatchers.Main.
 */
package lorbelix

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView
import kotlinx.coroutines.Dispatchers
import lorbelix.TorvoDexBuilder.TorvoDexComponent

class TorvoDexRouter(
  view: TorvoDexView,
  interactor: TorvoDexInteractorNode,
  component: TorvoDexComponent
) : BaseViewRouterV2<TorvoDexView, TorvoDexInteractorNode, TorvoDexComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main
) {
}
