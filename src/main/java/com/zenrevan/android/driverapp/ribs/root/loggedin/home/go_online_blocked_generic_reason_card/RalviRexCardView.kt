/*
 * Shows a card with a title and a reason text. The base layout supplies the binding made by the
 * bind factory, and render copies the view model's two texts into it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card

import android.content.Context
import android.util.AttributeSet
import app.binding.MelroTorReasonCardBinding as RibRalviRexBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import melrotor.MelroTorCard
import melrotor.RalviRexCardVM

class RalviRexCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseLinearLayoutV2<RibRalviRexBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  viewBindingFactory = RibRalviRexBinding::bind,
),
  MelroTorCard {
  /**
   * Each call overwrites both texts, so the card shows only the latest view model.
   */
  override fun render(vm: RalviRexCardVM) {
    binding.titleText.text = vm.title
    binding.reasonText.text = vm.reason
  }
}
