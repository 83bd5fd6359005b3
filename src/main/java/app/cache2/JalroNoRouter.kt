package app.cache2

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView
import kotlinx.coroutines.Dispatchers
import jalrono.JalroNoOutput

/**
 * Declares no members, so everything JalroNoOutput requires must come from
 * BaseViewRouterV2. Routing work runs on Dispatchers.Main.
 */
class JalroNoRouter(
	view : JalroNoView,
	interactor : JalroNoInteractorNode,
	component : JalroNoBuilder.Component
) : BaseViewRouterV2<
	JalroNoView,
	JalroNoInteractorNode,
	JalroNoBuilder.Component
	>(view, interactor, component, dispatcher = Dispatchers.Main), JalroNoOutput
