/*
 * Shows the rnr home card: render writes the TeldaVanVM text into the card, and cardClicks hands
 * card taps to the presenter as a Flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr

import android.content.Context
import android.util.AttributeSet

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardViewGroup

import databinding.RibRnrCardBinding

import rnrcardpresenter.TeldaVanPresenter
import teldavan.TeldaVanVM

import kotlinx.coroutines.flow.Flow

import viewext.clicks

class TeldaVanView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardViewGroup<RibRnrCardBinding>(context, attrs, defStyle, RibRnrCardBinding::bind), TeldaVanPresenter {
  override fun cardClicks(): Flow<Unit> {
    // clicks() is called on the card view itself, so a tap anywhere on the card emits, not just a
    // tap on one child widget.
    return clicks()
  }

  override fun render(vm: TeldaVanVM) {
    binding.cardText.text = vm.cardText
  }
}
