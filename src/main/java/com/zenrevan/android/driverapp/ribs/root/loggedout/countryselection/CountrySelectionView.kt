/*
 * Shows a title and a grid of country tiles built from CountrySelectionViewState, and turns taps
 * on those tiles into a stream of strings. Each render rebuilds the grid with one CountryView per
 * item, all sharing one listener. That listener pushes the tapped item's name into
 * countryClickFlow, which countryClicks exposes read-only.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.RibCountrySelectionBinding
import app.common.newMutableReplaySharedFlow
import app.countryselection2.CountrySelectionViewModel
import app.countryselection2.CountrySelectionViewState
import viewext.enableSystemBarsEdge
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CountrySelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibCountrySelectionBinding>(context, attrs, defStyle, RibCountrySelectionBinding::bind),
  CountrySelectionViewModel {
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.enableSystemBarsEdge()
  }

  override fun render(vm: CountrySelectionViewState) {
    binding.titleText.setText(vm.title)
    // Clearing the grid first stops repeated renders from stacking duplicate tiles, so every call
    // re-inflates all tiles.
    binding.gridLayout.removeAllViews()
    vm.countriesVM.forEach { countryItem ->
      // country item layout
      val cv = LayoutInflater.from(context).inflate(2131558513, this, false) as CountryView
      cv.render(countryItem, onClickListener = countryClickListener)
      binding.gridLayout.addView(cv)
    }
  }

  private val countryClickFlow: MutableSharedFlow<String> = newMutableReplaySharedFlow()
  override fun countryClicks(): Flow<String> {
    return countryClickFlow.asSharedFlow()
  }

  private val countryClickListener: (String) -> Unit = { tzId: String -> countryClickFlow.tryEmit(tzId) }
}
