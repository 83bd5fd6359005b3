/*
 * Router for the vehicle registration RIB, which ties the bottom sheet container, the interactor
 * node and the component together on BaseViewRouterV2 with Dispatchers.Main and marks itself with
 * PaymentMarker.
 */
package app.factory.vehicle

import app.payment.vm.PaymentMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

class VehicleRegistrationRouter(
  view: ComposeBottomSheetContainer,
  interactor: VehicleRegistrationInteractorNode,
  component: VehicleRegistrationBuilder.VehicleRegistrationSubcomponent
) : BaseViewRouterV2<ComposeBottomSheetContainer, VehicleRegistrationInteractorNode, VehicleRegistrationBuilder.VehicleRegistrationSubcomponent>(
  view,
  interactor,
  component,
  Dispatchers.Main
), PaymentMarker
