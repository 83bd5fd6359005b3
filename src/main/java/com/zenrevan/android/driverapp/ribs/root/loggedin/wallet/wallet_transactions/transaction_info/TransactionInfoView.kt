/*
 * Presents transaction details in a bottom sheet. render puts the title and reason into the sheet,
 * while taps and dismissals leave the view as flows. OK taps and detach requests pass straight
 * through, and the two call-support controls are merged into one shared stream.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibTransactionInfoViewBinding
import app.common.newMutableSharedFlow
import app.transaction3.TransactionInfoVM
import app.transaction3.TransactionInfoView2
import viewext.clicks
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransactionInfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<RibTransactionInfoViewBinding>(context, attrs, defStyle, RibTransactionInfoViewBinding::bind), TransactionInfoView2 {
  /**
   * Shared by both call-support controls so that callers see a single event stream.
   */
  private val supportEvents = newMutableSharedFlow<Unit>()
  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLayout, binding.rootLayout)
  }

  override fun okClicks(): Flow<Unit> = binding.labelOk.clicks()

  override fun callSupportClicks(): Flow<Unit> {
    // Each call launches collectors in this view's scope, so every tap on the icon or the label is
    // forwarded to supportEvents.
    binding.ivCallIcon.clicks().onEach { supportEvents.tryEmit(Unit) }.launchIn(this)
    binding.labelCallSupport.clicks().onEach { supportEvents.tryEmit(Unit) }.launchIn(this)
    return supportEvents.asSharedFlow()
  }

  override fun render(vm: TransactionInfoVM) {
    binding.run {
      statusText.text = vm.title
      dateText.text = vm.reason
    }
  }

  override fun detachRequests(): Flow<Unit> = dismissStream
}
