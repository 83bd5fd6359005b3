package com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.binding.SuspensionViewBinding
import app.icons.resolve
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import kotlinx.coroutines.flow.Flow
import suspension.SuspensionPresenter
import suspension3.SuspensionViewState
import viewext.clicks

/**
 * The suspension card on home: heading, reason, action and the optional action button, on the
 * banner colour. Hidden while the account is active.
 */
class SuspensionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseLinearLayoutV2<SuspensionViewBinding>(context, attrs, defStyle, SuspensionViewBinding::bind),
    SuspensionPresenter {

    override fun actionClicks(): Flow<Unit> = binding.actionText.clicks()

    override fun render(vm: SuspensionViewState) {
        isVisible = vm is SuspensionViewState.Suspended
        if (vm !is SuspensionViewState.Suspended) return
        setBackgroundColor(Color.parseColor(vm.bannerColor))
        binding.headlineText.text = vm.heading
        binding.bodyText.text = vm.reason
        binding.bodyText.isVisible = vm.reason != null
        binding.badgeText.text = vm.action
        binding.footerText.text = vm.secondaryAction
        binding.footerText.isVisible = vm.secondaryAction != null
        binding.actionText.isVisible = vm.actionButtonVisibility
        vm.actionButtonVM?.let {
            binding.actionText.text = it.text
            binding.actionText.setTextColor(Color.parseColor(it.textColor.hex))
            binding.actionText.setBackgroundResource(it.backgroundResource.resolve())
        }
    }
}
