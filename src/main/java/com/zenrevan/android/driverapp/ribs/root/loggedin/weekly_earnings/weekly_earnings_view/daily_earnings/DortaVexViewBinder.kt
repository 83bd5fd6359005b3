/*
 * Wraps the binding class's bind call as the view-to-binding function the base layout receives for
 * this screen.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings

import android.view.View
import app.binding.DortaVexViewBinding as RibDortaVexBinding

internal object DortaVexViewBinder: (View) -> RibDortaVexBinding  {
  override fun invoke(view: View): RibDortaVexBinding = RibDortaVexBinding.bind(view)
}
