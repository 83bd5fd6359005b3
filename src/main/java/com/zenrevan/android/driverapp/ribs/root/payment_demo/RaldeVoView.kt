/*
 * Runs a payment screen whose button text comes from the model. Edits to the amount field are
 * turned into a Flow of whole-number amounts, and taps on the pay button are exposed as a Flow.
 * Text that does not parse as an Int is dropped.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_demo

import edittext.textChanges
import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibRaldeVoBinding
import app.raldevo.RaldeVoPresenter
import app.raldevo.RaldeVoVM
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import viewext.clicks
import viewext.enableSystemBarsEdge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RaldeVoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibRaldeVoBinding>(context, attrs, defStyle, RibRaldeVoBinding::bind), RaldeVoPresenter {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        enableSystemBarsEdge()
    }

    override fun render(vm: RaldeVoVM) {
        binding.btnMakePayment.text = vm.buttonText
    }

    /**
     * Example: "250" emits 250, while "", "2.5", "12a" and "99999999999" (too large for Int) emit
     * nothing, because toIntOrNull returns null for each of them.
     */
    class AmountChangesFlow(private val flow: Flow<String>) : Flow<Int> {
        class AmountFilterCollector(private val collector: FlowCollector<Int>) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                value.toIntOrNull()?.let { amount ->
                    collector.emit(amount)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<Int>) {
            // Each collection wraps the caller's collector, so parsing happens once per text
            // change for each collector.
            return flow.collect(AmountFilterCollector(collector))
        }
    }

    override fun amountChanges(): Flow<Int> = AmountChangesFlow(binding.etAmount.textChanges())
    override fun makePaymentClicks(): Flow<Unit> = binding.btnMakePayment.clicks()
}
