/*
 * Shows an audit success bottom sheet. `render` fills the icon, title, message and done label from
 * the view model. Taps on that done label, and the dismiss stream inherited from the base sheet,
 * are handed to the caller as flows to collect.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_success

import android.content.Context
import android.util.AttributeSet
import app.binding.PribeTecSuccessBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import merchandise.audit.success.AuditSuccessActions
import merchandise.audit.success.TwoWPribeTecSuccessVM
import lantarex.resolve
import viewext.clicks

class TwoWPribeTecSuccessView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<PribeTecSuccessBinding>(context, attrs, defStyle, PribeTecSuccessBinding::bind),
  AuditSuccessActions {

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.firstLayout, binding.secondLayout)
  }

  /**
   * The done action is a click on the same text view that `render` fills with `doneText`.
   */
  override fun doneClicks(): Flow<Unit> = binding.firstTextView.clicks()
  override fun dismissFlow(): Flow<Unit> = dismissStream

  override fun render(vm: TwoWPribeTecSuccessVM) {
    binding.imageView.setImageResource(vm.icon.resolve())
    binding.boldTextView.setText(vm.title)
    binding.secondTextView.setText(vm.message)
    binding.firstTextView.setText(vm.doneText)
  }
}
