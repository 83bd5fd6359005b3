/*
 * Binds one CountryItem into a tile: a flag image chosen by its icon, its name as the title, and a
 * click that passes that name to the given callback.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection

import android.content.Context
import android.util.AttributeSet
import app.binding.CountryViewBinding
import registration.viewmodel.Country
import app.countryselection2.CountryItem
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout

class CountryView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<CountryViewBinding>(
  context,
  attrs,
  defStyle,
  CountryViewBinding::bind
) {

  /**
   * The when must name every Country value, so adding a country means adding a drawable here and
   * in RegistrationView.renderCountryInfo.
   */
  fun render(vm: CountryItem, onClickListener: (String) -> Unit) {
    // flag drawables
    val iconId =
      when (vm.icon) {
        Country.India -> 2131232196
        Country.UAE -> 2131232558
        Country.Bangladesh -> 2131231812
        Country.Turkey -> 2131232557
      }

    binding.closeImage.setImageResource(iconId)
    binding.titleText.setText(vm.name)
    // Each render replaces the earlier listener, so a tap reports the name from the latest item.
    setOnClickListener { onClickListener.invoke(vm.name) }
  }
}
