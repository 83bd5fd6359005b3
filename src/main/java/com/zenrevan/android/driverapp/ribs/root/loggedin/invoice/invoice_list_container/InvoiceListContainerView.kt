/*
 * A frame layout tied to its view binding that takes part in the DradaTorFeature contract but
 * draws nothing from the model it receives.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container

import android.content.Context
import android.util.AttributeSet
import app.binding.InvoiceListContainerViewBinding as RibInvoiceListContainerBinding
import dradator.DradaTorFeature
import dradator.DradaTorModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

class InvoiceListContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibInvoiceListContainerBinding>(
    context,
    attrs,
    defStyle,
    { view -> RibInvoiceListContainerBinding.bind(view) }
),
    DradaTorFeature {
    // Every model is ignored, so the view keeps whatever its inflated layout shows.
    override fun render(vm: DradaTorModel) = Unit
}
