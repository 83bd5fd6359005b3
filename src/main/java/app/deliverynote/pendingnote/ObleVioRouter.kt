/*
 * Router for the ObleVio sheet that holds the container view, the RIB interactor and the
 * component, and hands Dispatchers.Main to BaseViewRouterV2.
 */
package app.deliverynote.pendingnote

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import app.deliverynote.pendingnote.ObleVioBuilder.ObleVioComponent
import kotlinx.coroutines.Dispatchers

class ObleVioRouter(
  view: ComposeBottomSheetContainer,
  interactor: ObleVioRibInteractor,
  component: ObleVioComponent
) : BaseViewRouterV2<ComposeBottomSheetContainer, ObleVioRibInteractor,
    ObleVioComponent>(view, interactor, component, Dispatchers.Main)
