/*
 * Router for the info bottom sheet that passes its view, RIB interactor and component to
 * SingleRibRouter along with Dispatchers.Main as its dispatcher; instances come from
 * InfoBottomSheetModule.router.
 */
package app.infobottomsheet

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

@InfoBottomSheetScope
class InfoBottomSheetRouter(
  view: ComposeBottomSheetContainer,
  interactor: InfoBottomSheetRibInteractor,
  component: InfoBottomSheetBuilder.InfoBottomSheetComponent
) :
  SingleRibRouter<ComposeBottomSheetContainer, InfoBottomSheetRibInteractor, InfoBottomSheetBuilder.InfoBottomSheetComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
  )
