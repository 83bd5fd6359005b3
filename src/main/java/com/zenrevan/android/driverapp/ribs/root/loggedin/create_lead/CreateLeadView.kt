package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead

import android.content.Context
import android.util.AttributeSet
import app.binding.CreateLeadViewBinding as RibCreateLeadBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.createlead2.CreateLeadView2
import app.createlead2.CreateLeadViewModel
import viewext.enableSystemBarsEdge

internal class CreateLeadView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibCreateLeadBinding>(
  context,
  attrs,
  defStyle,
  RibCreateLeadBinding::bind,
),
  CreateLeadView2 {

  /**
   * Edge-to-edge system bars are applied again on every attach, after the base class has done its
   * own attach handling.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    enableSystemBarsEdge()
  }

  override fun render(vm: CreateLeadViewModel) {
    // do nothing
  }
}
