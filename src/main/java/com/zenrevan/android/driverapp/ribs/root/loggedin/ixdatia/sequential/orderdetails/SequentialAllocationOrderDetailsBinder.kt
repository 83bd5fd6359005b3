/*
 * Binding factory passed to SequentialAllocationOrderDetails' base class; it binds an already
 * inflated view to LayoutOrderDetailsSeqentialAllocBinding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.orderdetails

import android.view.View
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsSeqentialAllocBinding

internal object SequentialAllocationOrderDetailsBinder : (View) -> LayoutOrderDetailsSeqentialAllocBinding {
    override fun invoke(view: View): LayoutOrderDetailsSeqentialAllocBinding = LayoutOrderDetailsSeqentialAllocBinding.bind(view)
}
