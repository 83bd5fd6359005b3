/*
 * Draws a delay timer card from a NonPremiumDelayTimerVM: a tinted card background, a progress
 * indicator and three text fields. render is the public entry point. It tints the card and sets
 * the title and subtitle, then hands off to renderProgress for the bar and the delay text. Both
 * steps take their colours from the same hex string through computeColors, so the card tint and
 * the track get one faint shade of the indicator colour.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.OrderTimerCardBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import ixderix.NonPremiumDelayTimerVM

class OrderDelayTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<OrderTimerCardBinding>(
    context,
    attrs,
    defStyle,
    R.layout.layout_order_delay_view,
    OrderDelayTimerViewBinder
) {
    /**
     * Returns the parsed colour and a copy with its alpha set to 12 of 255, about 5% opacity; for
     * example "#3366FF" gives 0xFF3366FF and 0x0C3366FF. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read.
     */
    private fun computeColors(vm: NonPremiumDelayTimerVM): Pair<Int, Int> {
        val primary: Int = Color.parseColor(vm.bgColor.hex)
        val bg: Int = ColorUtils.setAlphaComponent(primary, 12)
        return primary to bg
    }

    private fun renderProgress(vm: NonPremiumDelayTimerVM) {
        val (primary: Int, bg: Int) = computeColors(vm)
        binding.progressIndicator.progress = vm.remainingPercentage
        binding.progressIndicator.setIndicatorColor(
            primary
        )
        binding.progressIndicator.trackColor = bg
        binding.thirdText.text = vm.delay
    }

    fun render(nonPremiumDelayTimerVM: NonPremiumDelayTimerVM) {
        val (_: Int, bg: Int) = computeColors(nonPremiumDelayTimerVM)
        binding.layout.backgroundTintList = ColorStateList.valueOf(bg)
        binding.secondText.text = nonPremiumDelayTimerVM.title
        binding.firstText.text = nonPremiumDelayTimerVM.subtitle
        renderProgress(nonPremiumDelayTimerVM)
    }

    companion object {
        const val MARGIN = 8
    }
}
