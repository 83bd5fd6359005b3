package app.dranevan

import app.dranevan.DraneVanBuilder.DraneVanComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dranevan.DraneVanMarker
import kotlinx.coroutines.Dispatchers

/**
 * The router of the add-vehicle alert bottom sheet; it runs on Dispatchers.Main and is the
 * DraneVanMarker the shared interactor holds.
 */
class DraneVanRouter(
  view: ComposeBottomSheetContainer,
  interactor: DraneVanInteractorNode,
  component: DraneVanComponent,
) : BaseViewRouterV2<ComposeBottomSheetContainer, DraneVanInteractorNode, DraneVanComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main,
), DraneVanMarker
