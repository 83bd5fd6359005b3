/*
 * Shows or hides a waitlist card according to a GaltaVanModel and starts out hidden once inflated.
 * render picks the path: WaitListed fills the background, icon, title, subtitle and optional
 * action button and only then makes the view visible, while Hidden just hides it. Colors come in
 * the model as values turned into colors with parse(). Taps on the action button are exposed as a
 * Flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan

import android.content.Context
import android.util.AttributeSet

import color.parse

import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2

import databinding.RibGoOnlineBlockedWaitlistedBinding

import app.data.Html

import kotlinx.coroutines.flow.Flow

import viewext.clicks
import extensions.visibility

import viewutils.setAsHtml

import melverex.card.GaltaVanModel
import melverex.card.GaltaVanView2

class GaltaVanView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayoutV2<RibGoOnlineBlockedWaitlistedBinding>(context, attrs, defStyle, RibGoOnlineBlockedWaitlistedBinding::bind), GaltaVanView2 {

  override fun actionBtnClicks(): Flow<Unit> {
    return binding.waitlistedActionBtn.clicks()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The card stays hidden until render receives a WaitListed model, so layout defaults never
    // show on their own.
    visibility(false)
  }

  override fun render(vm: GaltaVanModel) {
    when (vm) {
      is GaltaVanModel.WaitListed -> showWaitlisted(vm)
      GaltaVanModel.Hidden -> hide()
    }
  }

  private fun hide() {
    visibility(false)
  }

  private fun showWaitlisted(vm: GaltaVanModel.WaitListed) {
    binding.cardView.setBackgroundColor(vm.bgColor.parse())
    setWaitListedIcon(vm.icon)
    setWaitListedTitle(vm)
    setWaitListedSubtitle(vm)
    setWaitListedActionVBtn(vm.actionBtnLabel)
    // Visibility is switched on last, after every child already holds the new model's values.
    visibility(true)
  }

  private fun setWaitListedActionVBtn(actionBtnLabel: Html?) {
    // With a null label the button is hidden, and its earlier text stays in place but unseen.
    actionBtnLabel?.let { binding.waitlistedActionBtn.setAsHtml(it) }
    binding.waitlistedActionBtn.visibility(actionBtnLabel != null)
  }

  private fun setWaitListedIcon(icon: GaltaVanModel.WaitListed.Icon?) {
    // The icon's value is not read; any non-null icon shows the same drawable and null hides the
    // image.
    icon?.let { binding.waitlistedIconIV.setImageResource(R.drawable.ic_star_circle_theme) }
    binding.waitlistedIconIV.visibility(icon != null)
  }

  private fun setWaitListedSubtitle(vm: GaltaVanModel.WaitListed) {
    binding.subtitleText.setAsHtml(vm.subtitle)
    binding.subtitleText.setTextColor(vm.subtitleTextColor.parse())
  }

  private fun setWaitListedTitle(vm: GaltaVanModel.WaitListed) {
    // The title is set as plain text, while the subtitle goes through setAsHtml.
    binding.valueText.text = vm.title
    binding.valueText.setTextColor(vm.titleTextColor.parse())
  }
}
