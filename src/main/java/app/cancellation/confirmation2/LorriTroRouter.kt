package app.cancellation.confirmation2

import lorritro.LorriTroMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

/**
 * Has no members of its own. It supplies Dispatchers.Main to the base router and exposes this
 * router as a LorriTroMarker.
 */
class LorriTroRouter(
    view: ComposeBottomSheetContainer,
    interactor: LorriTroRib,
    component: LorriTroBuilder.LorriTroComponent,
) : BaseViewRouterV2<ComposeBottomSheetContainer, LorriTroRib, LorriTroBuilder.LorriTroComponent>(
    view = view, interactor = interactor, component = component, dispatcher = Dispatchers.Main
), LorriTroMarker {
}
