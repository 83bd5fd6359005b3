/*
 * Shows the terminal error screen from a TerminalErrorVM and reports two taps as flows through
 * TerminalErrorActions: attaching a vehicle and contacting customer support. Render sets the texts
 * and switches the title, the header and the attach button on or off from the VM's visibility
 * flags.
 */
package com.zenrevan.android.driverapp.ribs.root.terminalerror

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import databinding.RibTerminalErrorBinding
import viewext.clicks
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import app.terminalerror.TerminalErrorActions
import app.terminalerror.TerminalErrorVM

class TerminalErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseConstraintLayout<RibTerminalErrorBinding>(context, attrs, defStyleAttr, RibTerminalErrorBinding::bind), TerminalErrorActions {

  override fun didTapAttachVehicle(): Flow<Unit> = binding.attachVehicleBtn.clicks()

  /**
   * The whole header root acts as the customer support tap target, so the header visibility set in
   * render also decides whether this action can be reached.
   */
  override fun didTapContactCustomerSupport(): Flow<Unit> = binding.header.root.clicks()

  override fun render(vm: TerminalErrorVM) {
    // The mapping is crossed: vm.greeting fills the message view, while vm.message fills
    // actionText.
    binding.message.text = vm.greeting
    binding.titleTxt.visibility(vm.titleVisibility)
    binding.actionText.text = vm.message
    binding.header.root.visibility(vm.callCustomerSupportVisibility)
    binding.attachVehicleBtn.visibility(vm.attachVehicleBtnVisibility)
  }

}
