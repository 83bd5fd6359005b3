/*
 * A form for a bank account number and an IFSC code. Text changes in both fields, taps on the
 * proceed button and taps on two upload-document labels all reach the caller as flows. render
 * takes one UpdateBankVM and splits it into three sections. The account and IFSC sections each set
 * a label, a hint, a text color and an error. The proceed section sets the button and shows or
 * hides three optional labels based on whether their text is null.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenrevan.android.driverapp.databinding.RibUpdateBankDetailsBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import edittext.textChanges
import app.updatebank.BankAccountVM
import app.updatebank.IfscCodeVM
import app.updatebank.UpdateBankView as UpdateBankDetailsViewContract
import app.updatebank.UpdateBankVM
import viewext.clicks
import extensions.visibility

class UpdateBankDetailsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  BaseFrameLayout<RibUpdateBankDetailsBinding>(
    context,
    attrs,
    defStyle,
    RibUpdateBankDetailsBinding::bind
  ),
  UpdateBankDetailsViewContract {
  override fun accountNumberInput(): Flow<String> {
    return binding.bankAccountEditText.textChanges()
  }

  override fun ifscInput(): Flow<String> {
    return binding.ifscCodeEditText.textChanges()
  }

  override fun proceedClicks(): Flow<Unit> {
    return binding.proceedButton.clicks()
  }

  override fun uploadBankDocClicks(): Flow<Unit> {
    // Both labels feed one stream, so the collector cannot tell which one was tapped.
    return merge(
      binding.uploadBankDocLabel.clicks(),
      binding.tryUploadingDocLabel.clicks()
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The account number field gets focus first once the layout is inflated.
    binding.bankAccountEditText.requestFocus()
    // AllCaps is appended to the existing filters, so any filters already set on the field are
    // kept. Letters are uppercased as they are typed, which means ifscInput emits uppercase text.
    binding.ifscCodeEditText.filters = binding.ifscCodeEditText.filters + InputFilter.AllCaps()
  }

  private fun renderBankAccount(vm: BankAccountVM) {
    binding.run {
      accountNumberLabel.text = vm.bankAccountLabel
      bankAccountEditText.hint = vm.bankAccountHint
      // One null check on bankAccountInvalidError drives the color, the error flag and the
      // message, so all three change together. A non-null error switches the text to the error
      // color and shows the message. A null error clears the message.
      bankAccountEditText.setTextColor(pickTextColor(vm.bankAccountInvalidError != null))
      accountNumberLayout.isErrorEnabled = vm.bankAccountInvalidError != null
      accountNumberLayout.error = vm.bankAccountInvalidError
    }
  }

  private fun renderIfscCode(vm: IfscCodeVM) {
    binding.run {
      ifscLabel.text = vm.ifscCodeLabel
      ifscCodeEditText.hint = vm.ifscCodeHint
      ifscCodeEditText.setTextColor(pickTextColor(vm.ifscCodeInvalidError != null))
      ifscLayout.isErrorEnabled = vm.ifscCodeInvalidError != null
      ifscLayout.error = vm.ifscCodeInvalidError
    }
  }

  /**
   * Returns the first color resource when isError is true and the second otherwise. Both colors
   * are resolved through ContextCompat against this view's context.
   */
  private fun pickTextColor(isError: Boolean): Int {
    return if (isError) ContextCompat.getColor(context, 2131101139) else
      ContextCompat.getColor(context, 2131099736)
  }

  private fun renderProceedSection(vm: UpdateBankVM) {
    binding.run {
      proceedButton.text = vm.proceedVM.proceedBtnText
      proceedButton.isEnabled = vm.proceedVM.isProceedEnabled
      // Each of the three labels is visible only when its text in proceedVM is non-null, and its
      // text is set either way.
      uploadBankDocLabel.visibility(vm.proceedVM.uploadBankDocLabel != null)
      uploadBankDocLabel.text = vm.proceedVM.uploadBankDocLabel
      orLabel.visibility(vm.proceedVM.orLabel != null)
      orLabel.text = vm.proceedVM.orLabel
      tryUploadingDocLabel.visibility(vm.proceedVM.tryUploadingDocLabel != null)
      tryUploadingDocLabel.text = vm.proceedVM.tryUploadingDocLabel
    }
  }

  /**
   * The screen is redrawn in full from one model: account field first, then IFSC, then the proceed
   * section.
   */
  override fun render(vm: UpdateBankVM) {
    renderBankAccount(vm.bankAccountVM)
    renderIfscCode(vm.ifscCodeVM)
    renderProceedSection(vm)
  }
}
