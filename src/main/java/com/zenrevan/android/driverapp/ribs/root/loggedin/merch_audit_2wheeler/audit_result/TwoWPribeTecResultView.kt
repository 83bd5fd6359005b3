/*
 * Result screen view of the two-wheeler merch audit, typed by the aliased
 * TwoWPribeTecResultBinding and exposed to callers as a MelverexMapper.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result

import android.content.Context
import android.util.AttributeSet
import app.waitlist.mapper.MelverexMapper
import app.waitlist.mapper.MelverexUiModel
import app.binding.TwoWPribeTecResultBinding as RibTwoWheelerMerchAuditResultBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

/**
 * JvmOverloads yields the Java constructors Android needs, including the (Context, AttributeSet)
 * one used for XML inflation.
 */
class TwoWPribeTecResultView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTwoWheelerMerchAuditResultBinding>(
  context,
  attrs,
  defStyle,
  RibTwoWheelerMerchAuditResultBinding::bind
), MelverexMapper {
  override fun render(vm: MelverexUiModel) {
  }
}
