/*
 * Router for the Bgv screen that passes the bottom-sheet view, the Rib interactor and the Dagger
 * component to the base router together with the main dispatcher, and carries the BgvMarker type.
 */
package app.bgv2

import app.bgv.BgvMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

class BgvRouter(
    view: ComposeBottomSheetContainer,
    interactor: BgvRibInteractor,
    component: BgvBuilder.BgvComponent
) : BaseViewRouterV2<ComposeBottomSheetContainer, BgvRibInteractor, BgvBuilder.BgvComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    BgvMarker
