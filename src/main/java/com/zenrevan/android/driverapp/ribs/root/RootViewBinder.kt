/*
 * Binds an inflated view to the aliased RootViewBinding. RootView passes it to its base class.
 */
package com.zenrevan.android.driverapp.ribs.root

import android.view.View
import app.binding.RootViewBinding as RibRootBinding

internal object RootViewBinder : (View) -> RibRootBinding {
  override fun invoke(v: View): RibRootBinding = RibRootBinding.bind(v)
}
