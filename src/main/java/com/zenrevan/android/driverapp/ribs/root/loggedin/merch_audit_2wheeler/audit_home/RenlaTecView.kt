/*
 * Home screen view for the two-wheeler merch audit, typed by the aliased RenlaTecBinding and
 * implementing EmptyFeature.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home

import android.content.Context
import android.util.AttributeSet
import app.empty.feature.EmptyFeature
import app.empty.feature.EmptyViewModel
import app.binding.RenlaTecBinding as RibTwoWheelerMerchAuditHomeBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout

/**
 * JvmOverloads generates the one-, two- and three-argument Java constructors, including the
 * (Context, AttributeSet) form used when inflating the view from XML.
 */
class RenlaTecView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibTwoWheelerMerchAuditHomeBinding>(
  context,
  attrs,
  defStyle,
  RibTwoWheelerMerchAuditHomeBinding::bind
), EmptyFeature {
  override fun render(vm: EmptyViewModel) {
  }
}
