/*
 * Shows the weekly earnings header. render puts the view model's toolbar header into the title,
 * and backClicks exposes taps on the white back image as a flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import com.zenrevan.android.driverapp.databinding.RibCydeNixViewBinding
import viewext.clicks
import kotlinx.coroutines.flow.Flow
import velrodex.CydeNixView2
import velrodex.CydeNixViewVM as CydeNixViewState

/**
 * Weekly earnings screen with a header title and a back button.
 */
class CydeNixView @JvmOverloads internal constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibCydeNixViewBinding>(context, attrs, defStyle, CydeNixViewBinder),
  CydeNixView2 {
  /**
   * Each tap on the header's back image yields one Unit in the returned flow.
   */
  override suspend fun backClicks(): Flow<Unit> {
    return binding.body.commonsHeaderWhiteBackImageview.clicks()
  }

  override fun render(vm: CydeNixViewState) {
    binding.body.headerTitle.setText(vm.toolbarHeader)
  }
}
