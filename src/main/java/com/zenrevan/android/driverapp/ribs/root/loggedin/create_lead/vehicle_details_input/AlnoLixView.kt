/*
 * Binds the vehicle details layout and implements AlnoLixView2 in two directions: each tappable
 * field's clicks and the owner-name input's text go out as flows for a caller to collect, and
 * render() writes a AlnoLixVM back into those same views. The class holds no state besides the
 * binding, so what is on screen is whatever the last render() call wrote. Each field takes its
 * text, hint and divider colour from its own sub-model. The shared number error is shown or hidden
 * by whether it is null.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input

import android.content.Context
import android.util.AttributeSet
import color.parse
import com.zenrevan.android.driverapp.databinding.RibAlnoLixBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import com.zenrevan.android.driverapp.ui.widget.CustomTextView
import app.data.Html
import viewext.clicks
import extensions.visibility
import kotlinx.coroutines.flow.Flow
import app.ui.view.setDistinctText
import vehicledetails3.AlnoLixVM
import vehicledetails3.AlnoLixView2
import viewutils.setAsHtml

/**
 * Screen for the owner, driver, vehicle and city details. Taps are exposed as flows of Unit,
 * owner-name edits as a flow of strings, and render() pushes a AlnoLixVM back into the
 * views.
 */
class AlnoLixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
) : BaseConstraintLayout<RibAlnoLixBinding>(
  context,
  attrs,
  defStyleAttr,
  RibAlnoLixBinding::bind,
),
  AlnoLixView2{

  override fun didTapOwnerMobile(): Flow<Unit> {
    return binding.ownerNumberTxt.clicks()
  }

  override fun didTapCity(): Flow<Unit> {
    return binding.cityTxt.clicks()
  }


  override fun ownerNameChanges(): Flow<String> {
    return binding.ownersNameET.textChanges
  }

  override fun didTapDriverMobile(): Flow<Unit> {
    return binding.driverNumberTxt.clicks()
  }

  override fun didTapVehicleType(): Flow<Unit> {
    return binding.vehicleTypeTxt.clicks()
  }

  override fun didTapFenmeRex(): Flow<Unit> {
    return binding.fenmeRexTxt.clicks()
  }

  override fun didTapProceedBtn(): Flow<Unit> = binding.proceedButton.clicks()

  /**
   * Every field is rewritten on each call, so the model must carry the full screen state each
   * time.
   */
  override fun render(vm: AlnoLixVM) {
    renderField(binding.ownerNumberTxt, vm.ownerMobile) //phone number
    renderField(binding.driverNumberTxt, vm.driverMobile)//phone number
    renderOwnerName(vm.ownerName) //owner name
    renderField(binding.vehicleTypeTxt, vm.vehicleType)
    renderField(binding.fenmeRexTxt, vm.fenmeRex)
    renderField(binding.cityTxt, vm.city)//city  name
    renderTorbeLiaNumberError(vm.ownerAndDriverNumberError)
    binding.proceedButton.text = vm.proceedLabel
    binding.headline.text = vm.welcomeMessage
    binding.thirdLabel.text = vm.fillDetailsText

  }

  /**
   * Owner name is the only editable field, and its text also leaves through ownerNameChanges, so
   * its text is written with setDistinctText instead of setText.
   */
  private fun renderOwnerName(vm: AlnoLixVM.TextInputLayoutVM) {
    binding.ownersNameET.setDistinctText(vm.text)
    binding.ownersNameET.setHint(vm.hint)
  }

  /**
   * The divider colour is parsed on every render before being applied to the field.
   */
  private fun renderField(field: CustomTextView, vm: AlnoLixVM.TextLabelLayoutVM) {
    field.setText(vm.text)
    field.setHint(vm.hint)
    field.setDividerColor(vm.dividerColor.parse())
  }

  /**
   * The highlighter and the text share one condition, so both are shown for a non-null error and
   * both are hidden for null. When the error is null, the old text is left in the hidden view
   * rather than cleared.
   */
  private fun renderTorbeLiaNumberError(ownerAndDriverNumberError: Html?) {
    binding.torbeLiaNumberErrorHighlighter.visibility(ownerAndDriverNumberError != null)
    binding.torbeLiaNumberErrorTxt.visibility(ownerAndDriverNumberError != null)
    ownerAndDriverNumberError?.let { binding.torbeLiaNumberErrorTxt.setAsHtml(it) }
  }

}
