/*
 * A bottom sheet for withdrawing money: render copies the WithdrawMoneyVM texts into the bound
 * views, and WithdrawMoneyEvents exposes the sheet's dismissal and taps on tvWithdraw as flows.
 * Sheet defaults are applied to contentView and rootView once inflation finishes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money

import android.content.Context
import android.util.AttributeSet
import app.binding.WithdrawMoneyViewBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import viewext.clicks
import viewext.setTextWithVisibility
import extensions.visibility
import wallet.withdraw2.WithdrawMoneyEvents
import wallet.withdraw2.WithdrawMoneyVM

class WithdrawMoneyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<WithdrawMoneyViewBinding>(context, attrs, defStyle, viewBindingFactory = WithdrawMoneyViewBinding::bind),
  WithdrawMoneyEvents {
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.run {
      // initDefaults receives the binding's contentView and rootView, which it uses to set up the
      // sheet.
      initDefaults(contentView, rootView)
    }
  }

  override fun dismissStream(): Flow<Unit> = dismissStream
  override fun withdrawClicks(): Flow<Unit> = binding.tvWithdraw.clicks()
  override fun render(vm: WithdrawMoneyVM) {
    binding.run {
      amountText.text = vm.header
      subtitleText.text = vm.subHeader
      titleText.text = vm.withdrawAmount
      tvWithdrawAmountInfo.text = vm.withdrawAmountInfo
      // The info line and the invoice message are switched by opposite null checks on
      // subHeaderForTurkeyInvoice, so only one of them shows; for example, a non-null value hides
      // tvWithdrawAmountInfo and shows turkeyInvoiceMessage.
      tvWithdrawAmountInfo.visibility(vm.subHeaderForTurkeyInvoice == null)
      tvWithdraw.text = vm.actionButtonText
      turkeyInvoiceMessage.visibility(vm.subHeaderForTurkeyInvoice != null)
      pendingInvoiceMessage.setTextWithVisibility(vm.subHeaderForTurkeyInvoice)
    }
  }
}
