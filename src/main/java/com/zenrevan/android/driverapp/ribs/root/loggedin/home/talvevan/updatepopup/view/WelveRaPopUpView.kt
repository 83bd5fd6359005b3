/*
 * Bottom sheet that draws a WelveRaPopUpVM and reports what the user does as flows. render hands
 * the same view model to five helpers, which fill the title, status, instruction, training info
 * and a settings switch. User flips of the switch go into settingStatusEvents and are read through
 * settingStatusChanges. Dismissal comes from the base class's dismissStream, and taps on the
 * training text come from its click flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view

import android.content.Context
import android.util.AttributeSet
import app.common.newMutableReplaySharedFlow
import viewext.applyNavigationBarsPadding
import viewext.clicks
import app.ui.view.setVisibility
import color.parse
import com.zenrevan.android.driverapp.databinding.RibWelveRaPopupBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import welvera.WelveRaPopUpVM
import welvera.WelveRaPopUpView2
import viewutils.setAsHtml

class WelveRaPopUpView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseBottomSheetViewV2<RibWelveRaPopupBinding>(context, attrs, defStyle, RibWelveRaPopupBinding::bind),
  WelveRaPopUpView2 {

  /**
   * Fed only by user toggles of the switch, with tryEmit so the listener never suspends; callers
   * see it read-only through settingStatusChanges.
   */
  private val settingStatusEvents = newMutableReplaySharedFlow<Boolean>()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The binding's views exist only after inflation, so initDefaults gets the content and root
    // layouts here.
    with(binding) { initDefaults(contentLayout, rootLayout) }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.contentLayout.applyNavigationBarsPadding()
  }

  override fun render(vm: WelveRaPopUpVM) {
    with(vm) {
      renderTitle(this)
      renderStatus(this)
      renderInstruction(this)
      renderTrainingInfo(this)
      renderSettingSwitch(this)
    }
  }

  private fun renderSettingSwitch(vm: WelveRaPopUpVM) {
    with(binding.toggleSwitch) {
      // The listener is removed before isChecked is set, so applying the view model's value does
      // not emit an event; only user toggles reach settingStatusEvents.
      setOnCheckedChangeListener(null)
      isChecked = vm.settingTurnedOn
      setOnCheckedChangeListener { buttonView, isChecked -> settingStatusEvents.tryEmit(isChecked) }
    }
  }

  private fun renderInstruction(vm: WelveRaPopUpVM) {
    binding.titleText.text = vm.instruction
  }

  private fun renderTitle(vm: WelveRaPopUpVM) {
    binding.boldText.text = vm.title
  }

  private fun renderStatus(vm: WelveRaPopUpVM) {
    vm.let {
      with(binding.messageText) {
        // A null status leaves the text and color from the previous render in place; statusColor
        // is parsed only when a status is present.
        it.status?.let { status ->
          this.setAsHtml(status)
          setTextColor(parse(it.statusColor))
        }
      }
    }
  }

  private fun renderTrainingInfo(vm: WelveRaPopUpVM) {
    // A null trainingInfo hides the container, and assigning it to the text also clears the old
    // text.
    binding.trainingInfoContainer.setVisibility(vm.trainingInfo != null)
    binding.tvTrainingInfo.text = vm.trainingInfo
  }

  override fun settingStatusChanges(): Flow<Boolean> {
    return settingStatusEvents.asSharedFlow()
  }

  override fun dismissFlow(): Flow<Unit> {
    return dismissStream
  }

  override fun trainingClicks(): Flow<Unit> {
    return binding.tvTrainingInfo.clicks()
  }
}
