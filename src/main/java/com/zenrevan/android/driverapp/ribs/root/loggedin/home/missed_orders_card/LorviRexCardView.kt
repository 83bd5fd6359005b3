package com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibLorviRexCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import lanmerio.LorviRexModel
import lanmerio.LorviRexState
import app.ui.view.setVisibility

class LorviRexCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<RibLorviRexCardBinding>(
    context, attrs, defStyle,
    inflater = RibLorviRexCardBinding::bind
), LorviRexModel {
    /**
     * Each render sets the whole card from the state, so a Show after NoLorviRex always
     * refreshes both texts rather than keeping old ones.
     */
    override fun render(vm: LorviRexState) {
        when (vm) {
            is LorviRexState.NoLorviRex -> {
                // Only the container is hidden. The old texts stay in the views until the next
                // Show overwrites them.
                binding.lorviRexLayout.setVisibility(false)
            }
            is LorviRexState.Show -> {
                binding.lorviRexLayout.setVisibility(true)
                binding.firstText.text = vm.lastMissedOrderTime
                binding.thirdText.text = vm.nLorviRex
            }
        }
    }
}
