/*
 * Shows an error screen with a message, a positive button and an optional negative button, and
 * exposes each button's taps as a Flow. The negative button is hidden at inflation, and render
 * shows it only when the model has a negative label; system-bar padding is applied each time the
 * view is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.fenvirex.error

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibFenviRexErrorBinding
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import viewext.applySystemBarsPadding
import viewext.clicks
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import fenvirex.error.view.FenviRexErrorEvents
import fenvirex.error.view.FenviRexErrorVM as FenviRexErrorViewModel

class FenviRexErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<RibFenviRexErrorBinding>(context, attrs, defStyle, RibFenviRexErrorBinding::bind), FenviRexErrorEvents {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applySystemBarsPadding()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Keeps the negative button hidden between inflation and the first render call.
        binding.btnNegative.visibility(false)
    }

    override fun positiveClicks(): Flow<Unit> = binding.btnPositive.clicks()
    override fun negativeClicks(): Flow<Unit> = binding.btnNegative.clicks()

    override fun render(vm: FenviRexErrorViewModel) {
        binding.actionText.text = vm.message
        binding.btnPositive.text = vm.positiveButtonLabel
        binding.btnNegative.text = vm.negativeButtonLabel
        // A null label hides the button; any non-null label, even an empty one, shows it.
        binding.btnNegative.setVisibility(vm.negativeButtonLabel != null)
    }
}
