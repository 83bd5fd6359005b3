/*
 * Router for the RenreNix sheet, built on BaseViewRouterV2 with the bottom-sheet view, the bridge
 * interactor and the component. The module provides one per component.
 */
package app.renrenix

import app.renrenix.RenreNixBuilder.RenreNixComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer

public class RenreNixRouter(
  view: ComposeBottomSheetContainer,
  interactor: RenreNixInteractorBridge,
  component: RenreNixComponent,
) : BaseViewRouterV2<ComposeBottomSheetContainer, RenreNixInteractorBridge,
    RenreNixComponent>(view, interactor, component)
