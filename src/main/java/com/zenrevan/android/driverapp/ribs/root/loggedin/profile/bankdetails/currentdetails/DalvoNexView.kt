/*
 * Renders a card with the current bank account details and an optional edit button. Clicks on the
 * button come out as a Flow. Each render sets the texts and visibilities, and the bottom margin
 * depends on whether the edit button is shown.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibDalvoNexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import bankdetails3.DalvoNexComponent
import bankdetails3.DalvoNexVM as DalvoNexModel
import kotlinx.coroutines.flow.Flow
import app.ui.view.dpToPx
import viewext.clicks
import app.ui.view.setMargins
import app.ui.view.setVisibility

class DalvoNexView
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibDalvoNexBinding>(
  context,
  attrs,
  defStyle,
  RibDalvoNexBinding::bind
),
  DalvoNexComponent {

  companion object {
    val defaultMargin = 8
  }

  override fun editDetailsClicks(): Flow<Unit> {
    return binding.editBankDetails.clicks()
  }

  override fun render(vm: DalvoNexModel) {
    binding.footerText.text = vm.title
    binding.editBankDetails.setVisibility(vm.showEditBtn)
    binding.editBankDetails.text = vm.editBtnText
    binding.labelText.text = vm.accountNumberLabel
    binding.titleText.text = vm.bankAccount
    binding.hintText.text = vm.ifscCodeLabel
    binding.value2Text.text = vm.ifscCode
    // A null bankAccount hides the whole details group. The text views above are still assigned,
    // possibly with null values.
    binding.bankDetailsGroup.setVisibility(vm.bankAccount != null)
    if (vm.showEditBtn) {
      // Gives an 8dp bottom margin while the edit button is visible. The value is converted to
      // pixels and truncated to Int.
      binding.rootBankDetails.setMargins(bottom = dpToPx(8f).toInt())
    } else {
      // Setting 0 explicitly clears the 8dp margin left by an earlier render in which the button
      // was shown.
      binding.rootBankDetails.setMargins(bottom = 0)
    }
  }
}
