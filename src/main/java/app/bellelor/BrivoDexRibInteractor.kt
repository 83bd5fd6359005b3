/*
 * Wraps the shared interactor for the RIB tree; back presses are passed on to it and always
 * reported as handled by returning true.
 */
package app.bellelor

import app.brivodex.BrivoDexEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor

public class BrivoDexRibInteractor(
  interactorMP: BrivoDexInteractor
) : BaseInteractor<BrivoDexInteractor, BrivoDexEvents, BrivoDexRouter>(
    interactorMP
) {

  private val interactor = interactorMP

  override fun handleBackPress(): Boolean {
    interactor.handleBackPress()
    return true
  }
}
