/*
 * Draws one selectable option row: render puts the option's text on the label and shows the check
 * icon from its selected flag; LordaLiaView inflates these rows and renders one per option.
 */
package com.zenrevan.android.driverapp.ribs.root.single_option_selection

import android.content.Context
import android.util.AttributeSet
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.databinding.LayoutLordaLiaItemBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import singleoption.LordaLiaVM

class LordaLiaItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseConstraintLayout<LayoutLordaLiaItemBinding>(
  context,
  attrs,
  defStyleAttr,
  LayoutLordaLiaItemBinding::bind
) {
  fun render(vm: LordaLiaVM.OptionVM) {
    binding.run {
      label.text = vm.text
      // The selected flag alone decides whether the check icon shows, so an unselected option is
      // drawn without it.
      itemSelectedIV.setVisibility(vm.selected)
    }
  }
}
