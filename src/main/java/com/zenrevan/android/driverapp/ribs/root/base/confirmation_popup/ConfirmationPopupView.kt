/*
 * Shows a confirmation prompt as a bottom sheet and exposes the user's actions as flows. Once
 * inflation finishes, the content and root layouts are passed to the base sheet's defaults. After
 * that, render fills in the message and both button labels, while the click and dismiss flows read
 * from the same binding.
 */
package com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibConfirmationViewBinding
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import popup.ConfirmationPopupPresenterHolder
import confirmationpopup.ConfirmationPopupVM
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2

class ConfirmationPopupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibConfirmationViewBinding>(
  context,
  attrs,
  defStyle,
  RibConfirmationViewBinding::bind
),
  ConfirmationPopupPresenterHolder {

  override fun dismissFlow(): Flow<Unit> = dismissStream

  /**
   * This runs after the XML children exist, which is when contentLayout and rootLayout can be
   * handed to initDefaults.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.apply {
      initDefaults(
        bottomSheetView = contentLayout,
        rootView = rootLayout
      )
    }
  }

  /**
   * The primary and secondary clicks come from separate buttons, so a collector can tell the two
   * choices apart by which flow emits.
   */
  override fun primaryActionClicks(): Flow<Unit> =
    binding.btnPrimary.clicks()

  override fun secondaryActionClicks(): Flow<Unit> =
    binding.btnSecondary.clicks()

  override fun render(vm: ConfirmationPopupVM) {
    with(binding) {
      messageText.text = vm.confirmationMessage
      btnPrimary.text = vm.primaryButtonText
      btnSecondary.text = vm.secondaryButtonText
    }
  }
}
