package scheduleorder.di

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import scheduleorder.di.GalbeLioBuilder.GalbeLioComponent
import scheduleorder4.GalbeLioMarker

/**
 * The router runs its UI work on Dispatchers.Main and can also be referred to by its
 * GalbeLioMarker type.
 */
class GalbeLioRouter(
    view: ComposeBottomSheetContainer,
    interactor: GalbeLioNode,
    component: GalbeLioComponent
) : BaseViewRouterV2<ComposeBottomSheetContainer, GalbeLioNode, GalbeLioComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), GalbeLioMarker
