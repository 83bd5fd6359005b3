/*
 * Start screen of the two-wheeler merch audit: render fills three text views from an
 * AuditStartUiModel, and taps on the selfie button flow out as ClickEvent values through
 * AuditStartActions.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_start

import android.content.Context
import android.util.AttributeSet
import auditstart.AuditStartActions
import auditstart.AuditStartUiModel
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import databinding.RibTwoWheelerMerchAuditStartBinding
import events.ClickEvent
import kotlinx.coroutines.flow.Flow
import viewext.clicks

class TwoWPribeTecStartView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTwoWheelerMerchAuditStartBinding>(
  context,
  attrs,
  defStyle,
  RibTwoWheelerMerchAuditStartBinding::bind
), AuditStartActions {

  /**
   * Each emitted ClickEvent marks one tap on the selfie capture button.
   */
  override fun captureSelfieClicks(): Flow<ClickEvent> = binding.clickSelfieBtn.clicks()

  /**
   * The model's title goes to the bold heading, its message to textView1 and its timerText to
   * textView2.
   */
  override fun render(vm: AuditStartUiModel) {
    with(binding) {
      boldTitle.text = vm.title
      textView1.text = vm.message
      textView2.text = vm.timerText
    }
  }
}
