package com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.binding.ValraRixBinding
import app.referral.card.ValraRixComponent
import app.referral.card.ValraRixVM
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardViewV2
import kotlinx.coroutines.flow.Flow
import viewext.clicks

/**
 * The referral card on the home screen; the whole card is the tap target.
 */
class ValraRixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCardViewV2<ValraRixBinding>(context, attrs, defStyle, ValraRixBinding::bind), ValraRixComponent {

    override fun render(vm: ValraRixVM) {
        binding.cardView.isVisible = vm.isVisible
    }

    override fun valraRixClicks(): Flow<Unit> = binding.cardView.clicks()
}
