package app.zenberix

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import kotlinx.coroutines.Dispatchers

/**
 * Passes Dispatchers.Main to the base router, unlike NorvoLioRouter, which relies on the base
 * class default.
 */
class ZenbeRixRouter(
  view: ComposeCardViewContainer,
  interactor: ZenbeRixInteractorNode,
  component: ZenbeRixBuilder.ZenbeRixComponent
) : BaseViewRouterV2<ComposeCardViewContainer, ZenbeRixInteractorNode, ZenbeRixBuilder.ZenbeRixComponent>(view, interactor, component, Dispatchers.Main) {
}
