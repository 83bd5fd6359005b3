/*
 * Binding factory handed to SelroZaView's base class; it turns its root view into a
 * RibSelroZaBinding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania

import android.view.View
import com.zenrevan.android.driverapp.databinding.RibSelroZaBinding

internal object SelroZaViewBinder : (View) -> RibSelroZaBinding {
    override fun invoke(view: View): RibSelroZaBinding =
        RibSelroZaBinding.bind(view)
}
