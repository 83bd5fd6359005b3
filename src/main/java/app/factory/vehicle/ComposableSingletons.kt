/*
 * Holds the composable content for the vehicle registration bottom sheet: a lambda that passes its
 * view model, UI events handler and modifier unchanged to VehicleRegistrationView.
 */
package app.factory.vehicle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.payment.vm.PaymentUiEvent
import app.payment.vm.RegistrationVM
import app.vehicleregistration.VehicleRegistrationView

internal val vehicleRegistrationLambda: @Composable (RegistrationVM, UiEventsHandler<PaymentUiEvent>, Modifier) -> Unit =
  { vm: RegistrationVM, uiEventsHandler: UiEventsHandler<PaymentUiEvent>, modifier: Modifier ->
    VehicleRegistrationView(
      vm,
      uiEventsHandler,
      modifier
    )
  }
