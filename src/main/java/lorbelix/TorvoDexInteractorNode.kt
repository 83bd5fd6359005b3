/*
 * Adapts the shared TorvoDexInteractor to the Android interactor base and sends the system back
 * press to it.
 */
package lorbelix

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexInteractor
import torvodex.TorvoDexEvents

class TorvoDexInteractorNode(
  interactorMP: TorvoDexInteractor
) : BaseInteractor<TorvoDexInteractor, TorvoDexEvents, TorvoDexRouter>(interactorMP) {
  private val interactor: TorvoDexInteractor = interactorMP

  override fun handleBackPress(): Boolean {
    interactor.onBackClick()
    // Reports the back press as handled after forwarding it.
    return true
  }
}
