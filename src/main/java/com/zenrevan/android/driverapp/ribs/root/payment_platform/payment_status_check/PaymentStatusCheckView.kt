/*
 * A frame-layout view built on the status-check binding, which BaseFrameLayout receives through
 * the bind reference. It implements ResultSpec, so whatever drives it passes a MappedResult to
 * render.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check

import android.content.Context
import android.util.AttributeSet
import app.result4.MappedResult
import app.result4.ResultSpec
import app.binding.PaymentStatusCheckBinding as RibPaymentStatusCheckBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

@Suppress("ForbiddenComment")
class PaymentStatusCheckView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentStatusCheckBinding>(
  context, attrs, defStyle, RibPaymentStatusCheckBinding::bind
), ResultSpec {


  override fun render(vm: MappedResult) {
    // TODO: render vm
  }
}
