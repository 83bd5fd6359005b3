package app.zalritor.bottomsheet

import app.zalritor.bottomsheet.PellaNixBuilder.PellaNixComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import pellanix.PellaNixMarker
import kotlinx.coroutines.Dispatchers

/**
 * The base router is given Dispatchers.Main. The router also carries the shared
 * PellaNixMarker type.
 */
class PellaNixRouter(
    view: ComposeBottomSheetContainer,
    interactor: PellaNixScope,
    component: PellaNixComponent
) : BaseViewRouterV2<
    ComposeBottomSheetContainer,
    PellaNixScope,
    PellaNixComponent>(view, interactor, component,
    Dispatchers.Main),
    PellaNixMarker
