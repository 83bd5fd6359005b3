/*
 * Binds the vehicle-number input layout and implements VehicleNumberInputView2, handing out
 * proceed taps and the typed vehicle number as flows while render() applies a
 * VehicleNumberInputVM. Within render, proceedEnabled drives both the button's background and
 * whether it is clickable. progressVisibility drives both the input's progress bar and the wait
 * message below it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibVehicleNumberInputBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.data.Html
import viewext.clicks
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import vehicle.number.input.VehicleNumberInputVM
import vehicle.number.input.VehicleNumberInputView2
import viewutils.setAsHtml

@Suppress("LongMethod")
class VehicleNumberInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
) : BaseConstraintLayout<RibVehicleNumberInputBinding>(
  context,
  attrs,
  defStyleAttr,
  RibVehicleNumberInputBinding::bind
),
  VehicleNumberInputView2 {

  override fun didTapProceed(): Flow<Unit> {
    return binding.proceedButton.clicks()
  }

  override fun vehicleNumberChanges(): Flow<String> {
    return binding.inputLayout.textChanges
  }

  override fun render(vm: VehicleNumberInputVM) {
    binding.submitText.text = vm.welcomeMessage
    binding.titleText.text = vm.fillDetailsText
    binding.inputLayout.setHint(vm.vehicleNumberLabel) // hint
    binding.proceedButton.text = vm.proceedLabel // proceed button
    // With proceedEnabled false, the button gets border_greyed_out and isEnabled false; with true,
    // it gets border and accepts taps.
    binding.proceedButton.setBackgroundResource(proceedBackground(vm.proceedEnabled))
    binding.proceedButton.isEnabled = vm.proceedEnabled

    // Error text is replaced only when errorMsg is non-null. A null error hides the error but
    // keeps the previous text.
    vm.errorMsg?.let { binding.inputLayout.setErrorText(it) }
    binding.inputLayout.setErrorVisibility(vm.errorMsg != null)
    binding.inputLayout.setProgressBarVisibility(vm.progressVisibility)
    // The wait message is set from a fixed string resource on every render, even while it is
    // hidden.
    binding.waitMessageTxt.setAsHtml(Html(context.getString(R.string.ensure_registration_string)))
    binding.waitMessageTxt.visibility(vm.progressVisibility)
  }

  private fun proceedBackground(proceedEnabled: Boolean): Int =
    if (proceedEnabled) R.drawable.border else R.drawable.border_greyed_out
}
