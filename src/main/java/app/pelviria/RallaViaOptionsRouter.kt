/*
 * Routes the payment options screen and passes Dispatchers.Main to the base router, implementing
 * the shared router interface so the shared interactor can hold it as its router.
 */
package app.pelviria

import rallavia.RallaViaOptionsSharedRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView
import kotlinx.coroutines.Dispatchers

class RallaViaOptionsRouter(
  view: RallaViaOptionsView,
  interactor: RallaViaOptionsInteractorNode,
  component: RallaViaOptionsBuilder.RallaViaOptionsComponent
) : BaseViewRouterV2<RallaViaOptionsView, RallaViaOptionsInteractorNode,
  RallaViaOptionsBuilder.RallaViaOptionsComponent>(
  view, interactor, component, Dispatchers.Main
), RallaViaOptionsSharedRouter
