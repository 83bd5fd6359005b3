/*
 * A reminder card whose visibility follows the view model. The OkayBottomVM state hides the card's
 * parent layout, and the CheckoutParentComponent state shows it along with an optional instruction
 * line. Taps on that parent layout are emitted as a flow through cardClicks.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibPendingDocumentsReminderCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import pendingdocsui.CalraLinViewModel
import pendingdocsui.CalraLinPresenter
import app.ui.view.setVisibility

class PendingDocumentsReminderCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibPendingDocumentsReminderCardBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  inflater = RibPendingDocumentsReminderCardBinding::bind
), CalraLinPresenter {

  private fun hideCard() {
    binding.pendingDocumentsCardParentLayout.setVisibility(false)
  }

  private fun showCard(vm: CalraLinViewModel.CheckoutParentComponent) {
    binding.pendingDocumentsCardParentLayout.setVisibility(true)
    // Only null hides the instruction line. A non-null instruction, even a blank one, makes the
    // line visible with that text.
    if (vm.instruction == null) {
      binding.tvDocumentUploadInstruction.setVisibility(false)
    } else {
      binding.tvDocumentUploadInstruction.setVisibility(true)
      binding.tvDocumentUploadInstruction.text = vm.instruction
    }
  }

  override fun cardClicks(): Flow<Unit> {
    // Clicks come from the same layout that hideCard hides.
    return binding.pendingDocumentsCardParentLayout.clicks()
  }

  override fun render(vm: CalraLinViewModel) {
    when (vm) {
      is CalraLinViewModel.OkayBottomVM -> hideCard()
      is CalraLinViewModel.CheckoutParentComponent -> showCard(vm)
    }
  }
}
