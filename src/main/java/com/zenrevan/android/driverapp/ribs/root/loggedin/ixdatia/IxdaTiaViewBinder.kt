/*
 * Turns an inflated root view into the accept-order flow binding for IxdaTiaView's base class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia

import android.view.View
import databinding.RibAcceptOrderFlowBinding

object IxdaTiaViewBinder : (View) -> RibAcceptOrderFlowBinding {
  override fun invoke(view: View): RibAcceptOrderFlowBinding = RibAcceptOrderFlowBinding.bind(view)
}
