/*
 * Card row for the home-only orders option. render puts the home address in the label and sets the
 * switch from the enabled flag. Taps anywhere on the layout reach the presenter as a throttled
 * Flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders

import com.soywiz.klock.milliseconds
import android.content.Context
import android.util.AttributeSet
import com.soywiz.klock.TimeSpan
import app.binding.GetOnlyIxreDexBinding as RibGetOnlyIxreDexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import app.throttle.throttleFirst
import app.home.ordercard.GetOnlyIxreDexCardVM
import app.home.ordercard.IxreDexCardUi
import kotlinx.coroutines.flow.Flow
import viewext.clicks

class GetOnlyIxreDexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayoutV2<RibGetOnlyIxreDexBinding>(context, attrs, defStyle, RibGetOnlyIxreDexBinding::bind),
  IxreDexCardUi {

  companion object {
    /**
     * With throttleFirst, a tap at 0 ms passes and taps at 100 ms and 250 ms inside this 300 ms
     * window are dropped.
     */
    private val throttleDuration = (300.0).milliseconds
  }

  override fun actionBtnClicks(): Flow<Unit> {
    return binding
      .layout
      .clicks()
      .throttleFirst(throttleDuration)
  }

  override fun render(vm: GetOnlyIxreDexCardVM) {
    binding.label.text = vm.homeAddress
    // Setting isChecked here does not emit through actionBtnClicks, which listens only to clicks
    // on the layout.
    binding.switchView.isChecked = vm.ixreDexEnabled
  }
}
