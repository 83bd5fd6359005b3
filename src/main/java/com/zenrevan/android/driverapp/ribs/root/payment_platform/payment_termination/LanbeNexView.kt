/*
 * Shows a payment termination screen. render fills the title, icon, header and description from a
 * LanbeNexVM, adds transaction details when the model has them, and styles the bottom button. The
 * action button and the back icon are exposed as click flows through LanbeNexActions, so callers
 * react to acknowledgement or back presses without touching the views.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibLanbeNexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import payment.termination.ButtonStyle
import payment.termination.BottomButtonVM
import payment.termination.LanbeNexActions
import payment.termination.LanbeNexVM
import payment.termination.TransactionDetailsVM
import viewext.clicks
import extensions.visibility
import viewutils.getDrawableFromSharedIcon
import viewutils.setTextColorFromRes

@Suppress("ForbiddenComment")
class LanbeNexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibLanbeNexBinding>(context, attrs, defStyle, RibLanbeNexBinding::bind),
  LanbeNexActions {

  override fun acknowledgementClicks(): Flow<Unit> = binding.actionButton.clicks()

  override fun backClicks(): Flow<Unit> = binding.ivBackIcon.clicks()

  override fun render(vm: LanbeNexVM) {
    binding.apply {
      labelView.text = vm.screenTitle
      closeIconView.setImageDrawable(getDrawableFromSharedIcon(vm.icon, context))
      messageView.text = vm.headerText
      statusView.text = vm.descriptionText
      // Details are drawn only when the model carries them; a null transactionDetailsVM leaves the
      // details layout untouched.
      vm.transactionDetailsVM?.let { transactionDetailVM ->
        renderTransactionDetails(transactionDetailVM)
      }
      renderBottomButton(vm.bottomButtonVM)
    }
  }

  private fun renderBottomButton(vm: BottomButtonVM) {
    // Fill gets a solid background with white text; every other ButtonStyle gets the outlined
    // background with blue text.
    if (vm.style == ButtonStyle.Fill) {
      binding.actionButton.setBackgroundResource(R.drawable.background_payment_button)
      binding.actionButton.setTextColorFromRes(R.color.white)
    } else {
      binding.actionButton.setBackgroundResource(R.drawable.background_payment_stroke_button)
      binding.actionButton.setTextColorFromRes(R.color.porterColorPrimaryBlue)
    }
    binding.actionButton.text = vm.text
  }

  private fun renderTransactionDetails(vm: TransactionDetailsVM) {
    binding.layoutPaymentDetails.visibility(true)
    // Each row's label and value are made visible and filled only when that field is non-null.
    // Inside apply, label and value refer to that field's own properties.
    vm.amount?.apply {
      binding.tvAmountLabel.visibility(true)
      binding.tvAmount.visibility(true)
      binding.tvAmountLabel.text = label
      binding.tvAmount.text = value
    }
    vm.dateAndTime?.apply {
      binding.tvDateLabel.visibility(true)
      binding.tvDate.visibility(true)
      binding.tvDateLabel.text = label
      binding.tvDate.text = value
    }
    vm.transactionId?.apply {
      binding.tvTransactionLabel.visibility(true)
      binding.tvTransactionId.visibility(true)
      binding.tvTransactionLabel.text = label
      renderTransactionId(value)
    }
  }

  private fun renderTransactionId(tranId: String) {
    // Ids longer than 12 characters are split in half onto two lines, and an odd extra character
    // goes to the second line: a 13-character id gives 6 characters, then 7.
    if (tranId.length > 12) {
      val endIndex = tranId.length / 2
      val lineOneSubstring = tranId.substring(0, endIndex)
      val lineTwoSubstring = tranId.substring(endIndex)
      val lineBreakedSubString = StringBuilder().append(lineOneSubstring).append("\n").append(lineTwoSubstring)
        .toString()
      binding.tvTransactionId.text = lineBreakedSubString
    } else {
      binding.tvTransactionId.text = tranId
    }
  }

  companion object {
    const val GONE = View.GONE
  }
}
