/*
 * Bottom sheet for picking one option from a list and then continuing. render fills the title,
 * button label and option rows, and skips the work when given a view model equal to the last one
 * rendered. Each row's tap sends that row's option id into a channel, and didTapOption exposes
 * that channel as a flow. didTapContinueBtn exposes the continue button's clicks as a flow.
 */
package com.zenrevan.android.driverapp.ribs.root.single_option_selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenrevan.android.driverapp.databinding.RibLordaLiaBinding
import viewext.clicks
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import singleoption.LordaLiaEvents
import singleoption.LordaLiaVM

class LordaLiaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseBottomSheetViewV2<RibLordaLiaBinding>(
  context,
  attrs,
  defStyleAttr,
  RibLordaLiaBinding::bind
),
  LordaLiaEvents {

  private val layoutInflater: LayoutInflater by lazy {
    LayoutInflater.from(context)
  }

  /**
   * Default rendezvous channel: each send waits in its launched coroutine until a collector takes
   * the id, and consumeAsFlow allows only one collector.
   */
  private val optionChannel = Channel<String>()

  private var lastViewModel: LordaLiaVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLyt, binding.rootLyt, false)
    expandBottomSheet()
  }

  override fun render(vm: LordaLiaVM) {
    val lastVM = lastViewModel
    // Skip re-rendering when the view model has not changed
    if (lastVM == vm) return
    binding.run {
      footerText.text = vm.title
      continueButton.text = vm.continueButtonLabel
      renderOptions(vm.options)
      // Stored only after a full render, so the equality check at the top compares against what is
      // on screen.
      lastViewModel = vm
    }
  }

  override fun didTapContinueBtn(): Flow<Unit> = binding.continueButton.clicks()

  override fun didTapOption(): Flow<String> = optionChannel.consumeAsFlow()

  private fun renderOptions(options: List<LordaLiaVM.OptionVM>) {
    // Rows are rebuilt on every changed render; without clearing first, old rows would pile up
    // under the new ones.
    binding.optionsLayout.removeAllViews()
    options.forEach { option ->
      val optionView: LordaLiaItemView =
        layoutInflater.inflate(2131558644, binding.optionsLayout, false) as LordaLiaItemView
      binding.optionsLayout.addView(optionView)
      optionView.render(option)
      optionView.setOnClickListener {
        launch {
          optionChannel.send(option.id)
        }
      }
    }
  }
}
