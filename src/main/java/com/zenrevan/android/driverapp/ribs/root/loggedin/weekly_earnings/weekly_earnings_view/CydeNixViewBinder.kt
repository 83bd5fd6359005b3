/*
 * Wraps the generated binding's bind call as the view-to-binding function the base layout takes to
 * bind its inflated view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view

import android.view.View
import com.zenrevan.android.driverapp.databinding.RibCydeNixViewBinding

internal object CydeNixViewBinder: (View) -> RibCydeNixViewBinding  {
  override fun invoke(view: View): RibCydeNixViewBinding = RibCydeNixViewBinding.bind(view)
}
