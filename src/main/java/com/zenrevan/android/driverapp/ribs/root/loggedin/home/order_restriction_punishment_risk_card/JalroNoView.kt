/*
 * A card that shows or hides itself based on a restriction state. A Show state makes the card
 * visible and fills its two text views from HTML, and a Hidden state only hides it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card

import android.content.Context
import android.util.AttributeSet
import app.binding.JalroNoViewBinding as RibJalroNoCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import app.restriction.RestrictionState
import app.restriction.RestrictionUi
import app.ui.view.setVisibility
import viewutils.setAsHtml

class JalroNoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibJalroNoCardBinding>(
  context = context,
  attrs = attrs,
  defStyle = defStyle,
  inflater = RibJalroNoCardBinding::bind
), RestrictionUi {

  private fun showView(vm: RestrictionState.Show) {
    setVisibility(true)
    // The state's title goes to secondaryText and its description to primaryText, and both are
    // rendered as HTML markup.
    binding.secondaryText.setAsHtml(vm.title)
    binding.primaryText.setAsHtml(vm.description)
  }

  private fun hideView() {
    setVisibility(false)
  }

  override fun render(vm: RestrictionState) {
    when (vm) {
      is RestrictionState.Show -> showView(vm)
      is RestrictionState.Hidden -> hideView()
    }
  }
}
