/*
 * Binding factory for AcceptOrderContainerView, which refers to the generated binding through the
 * RibAcceptOrderContainerBinding import alias.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container

import android.view.View
import app.binding.AcceptOrderContainerBinding as RibAcceptOrderContainerBinding

internal object AcceptOrderContainerViewBinder : (View) -> RibAcceptOrderContainerBinding {
  override fun invoke(view: View): RibAcceptOrderContainerBinding = RibAcceptOrderContainerBinding.bind(view)
}
