/*
 * Binding factory passed to OrderDelayTimerView's base class; it binds an existing view to
 * OrderTimerCardBinding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania

import android.view.View
import com.zenrevan.android.driverapp.databinding.OrderTimerCardBinding

internal object OrderDelayTimerViewBinder : (View) -> OrderTimerCardBinding {
    override fun invoke(view: View): OrderTimerCardBinding = OrderTimerCardBinding.bind(view)
}
