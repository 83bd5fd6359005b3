/*
 * A card view, bound through the binding handed to BaseCardView, that reports taps as a Flow and
 * leaves itself unchanged for any CardsModel passed to render.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex

import android.content.Context
import android.util.AttributeSet

import cards.CardsFeature
import cards.CardsModel

import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView

import app.binding.ElmeVexViewBinding as RibVehicleBrandingBinding

import kotlinx.coroutines.flow.Flow

import viewext.clicks

class ElmeVexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibVehicleBrandingBinding>(context, attrs, defStyle, RibVehicleBrandingBinding::bind), CardsFeature {

  /**
   * clicks() is called on the card view itself rather than on a child from the binding, so a tap
   * anywhere on the card counts.
   */
  override fun cardClicks(): Flow<Unit> = clicks()
  override fun render(vm: CardsModel) {
  }
}
