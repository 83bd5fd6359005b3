/*
 * Adapts the shared QuasaRexInteractor to BaseInteractor and forwards back presses to it.
 */
package app.quasarex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexInteractor
import referral.result.QuasaRexView2

class QuasaRexRibInteractor constructor(
  private val interactorMP: QuasaRexInteractor
) : BaseInteractor<QuasaRexInteractor, QuasaRexView2, QuasaRexRouter>(interactorMP) {

  override fun handleBackPress(): Boolean {
    interactorMP.onBackClick()
    // True marks the back press as handled.
    return true
  }
}
