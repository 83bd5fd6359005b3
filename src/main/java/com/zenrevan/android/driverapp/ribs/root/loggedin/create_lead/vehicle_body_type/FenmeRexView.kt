/*
 * Renders a bottom sheet with a list of body types, an optional error and a proceed button, and
 * exposes selections and proceed clicks as flows. Each render rebuilds the whole list, cancels the
 * collectors started by the previous render and starts one per new item. Each collector pushes its
 * item's body type into bodyTypeSelectionFlow, which bodyTypeSelections hands out read-only.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenrevan.android.driverapp.databinding.RibFenmeRexBinding
import app.binding.FenmeRexItemBinding
import app.common.newMutableReplaySharedFlow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import viewext.clicks
import vehicle.bodytype.model.FenmeRexVM
import vehicle.bodytype.model.FenmeRexView2
import app.ui.view.setVisibility
import widget.flow.checkedChanges

class FenmeRexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<RibFenmeRexBinding>(
  context,
  attrs,
  defStyle,
  RibFenmeRexBinding::bind,
),
  FenmeRexView2 {

  private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

  private val bodyTypeSelectionFlow = newMutableReplaySharedFlow<String>()

  /**
   * Holds one collector job per item currently shown, so the next render can stop them.
   */
  private val bodyTypeJobs = mutableListOf<Job>()

  private fun renderBodyTypes(vm: FenmeRexVM) {
    // Old jobs are cancelled before the views are removed so that discarded radio buttons can no
    // longer emit; without this, collectors would build up with every render.
    bodyTypeJobs.forEach { it.cancel() }
    bodyTypeJobs.clear()
    binding.linearLayout.removeAllViews()
    vm.bodyTypes.forEach { bodyTypeItem ->
      val itemBinding = FenmeRexItemBinding.inflate(layoutInflater, binding.linearLayout, false)
      binding.linearLayout.addView(itemBinding.root)
      itemBinding.root.render(bodyTypeItem)
      // Emit the item's body type each time its radio button gets checked
      bodyTypeJobs += launch {
        itemBinding.radioButton.checkedChanges()
          .filter { it }
          .collect { bodyTypeSelectionFlow.tryEmit(bodyTypeItem.bodyType) }
      }
    }
  }

  private fun renderError(vm: FenmeRexVM) {
    // The message shows only when errorText is non-null, and assigning null also clears any
    // earlier text.
    binding.errorMessage.setVisibility(vm.errorText != null)
    binding.errorMessage.text = vm.errorText
  }

  override fun bodyTypeSelections(): Flow<String> = bodyTypeSelectionFlow.asSharedFlow()

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(
      binding.bodyTypeContentLayout,
      binding.bodyTypeRootLayout,
      false,
    )
  }

  override fun proceedClicks(): Flow<Unit> = binding.proceedButton.clicks()

  override fun render(vm: FenmeRexVM) {
    binding.subtitleText.text = vm.headerText
    renderBodyTypes(vm)
    renderError(vm)
    binding.proceedButton.text = vm.proceedText
  }
}
