/*
 * Shows a bottom sheet that asks the user to confirm bank details. The sheet displays the account
 * number and IFSC code from the model. Cancel, submit and dismissal are exposed as Flows for the
 * presenter to collect. Once inflation finishes, the sheet is set up with its content and root
 * views.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibWelreRelBinding
import welrerel.WelreRelView as WelreRelPresenter
import welrerel.WelreRelVM
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import viewext.clicks

class WelreRelView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibWelreRelBinding>(context, attrs, defStyle, RibWelreRelBinding::bind),
  WelreRelPresenter {

  override fun cancelClicks(): Flow<Unit> = binding.cancelBtn.clicks()

  override fun submitClicks(): Flow<Unit> = binding.submitBtn.clicks()

  // Returns the inherited dismissStream property. The explicit this refers to that property, not
  // to this function.
  override fun dismissStream(): Flow<Unit> = this.dismissStream

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs after super.onFinishInflate, when the binding's child views exist. The content and root
    // views are passed in with isHideable set to true.
    initDefaults(
      bottomSheetView = binding.contentWelreRel,
      rootView = binding.rootWelreRel,
      isHideable = true
    )
  }

  // The view names do not match the fields, so the mapping is by layout slot. For example, title
  // goes to boldFooter and ifscCodeLabel goes to regularNote.
  override fun render(vm: WelreRelVM) = with(binding) {
    boldFooter.text = vm.title
    regularFooter.text = vm.subTitle
    regularValue3.text = vm.detailsHeading
    regularLabel.text = vm.bankAccountLabel
    boldTitle.text = vm.bankAccount
    regularNote.text = vm.ifscCodeLabel
    boldValue.text = vm.ifscCode
    submitBtn.text = vm.submitBtnText
    cancelBtn.text = vm.cancelBtnText
    // The block's last statement is an assignment, so this explicit Unit makes the lambda's result
    // match render's return type.
    Unit
  }
}
