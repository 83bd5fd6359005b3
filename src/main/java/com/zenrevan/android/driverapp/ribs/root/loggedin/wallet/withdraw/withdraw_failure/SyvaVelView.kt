package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure

import android.content.Context
import android.util.AttributeSet
import app.binding.SyvaVelViewBinding
import app.syvavel.SyvaVelActions
import app.syvavel.SyvaVelVM
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import viewext.clicks

/**
 * The withdraw failure sheet: the failure header and reason, and a retry action. Dismissal comes
 * from the base sheet's dismissStream, as in the withdraw success sheet.
 */
class SyvaVelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<SyvaVelViewBinding>(
    context, attrs, defStyle, viewBindingFactory =
      SyvaVelViewBinding::bind
  ), SyvaVelActions {

  override fun retryClicks(): Flow<Unit> = binding.actionText.clicks()

  override fun dismissRequests(): Flow<Unit> = dismissStream

  override fun render(vm: SyvaVelVM) {
    binding.run {
      titleText.text = vm.header
      messageText.text = vm.failureReason
      actionText.text = vm.retryText
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.run {
      initDefaults(container, failureView)
    }
  }
}
