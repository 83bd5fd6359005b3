/*
 * Shows a card that combines the delay timer and the order details, filled from one SelroZaVM.
 * render forwards each sub-model to its child view. Taps on layoutContent are exposed as a Flow
 * through didTapCytaNiaCard.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibSelroZaBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import kotlinx.coroutines.flow.Flow
import ixderix.CytaNiaUi
import ixderix.SelroZaVM
import viewext.clicks

class SelroZaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCardView<RibSelroZaBinding>(
    context,
    attrs,
    defStyle,
    SelroZaViewBinder
), CytaNiaUi {
    override fun render(vm: SelroZaVM) {
        binding.delayTimerView.render(vm.nonPremiumDelayTimerVM)
        binding.includedBinding.root.render(vm.sequentialAllocOrderDetailsVM)
    }

    override fun didTapCytaNiaCard(): Flow<Unit> = binding.layoutContent.clicks()
}
