/*
 * Binds the registration screen: the country row, the mobile input with its country code, the
 * terms and privacy checkbox, an optional TDS section, the login button and two note texts. render
 * passes a RegistrationVM to one helper per section, and the flow methods send user actions back
 * from the views and from RegistrationTextBinder channels. That binder is built lazily with weak
 * references to textTwo and textOne. Whichever comes first, render or a note-click flow, creates
 * it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.registration

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import app.binding.RibRegistrationNumberBinding
import app.registration.text.RegistrationTextBinder
import viewext.applyNavigationBarsPadding
import viewext.clicks
import viewext.enableStatusBarEdge
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.withContext
import registration.viewmodel.ChangeCountryVM
import registration.viewmodel.Country as CountryIcon
import registration.viewmodel.LoginVM
import registration.viewmodel.NocVM
import registration.viewmodel.RegistrationVM
import registration.viewmodel.RegistrationView2
import viewutils.changes

class RegistrationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibRegistrationNumberBinding>(context, attrs, defStyle, RibRegistrationNumberBinding::bind), RegistrationView2 {

  private val registrationNoteViewLazy: Lazy<RegistrationTextBinder> = lazy { createRegistrationNoteView(this) }
  private val registrationNoteView: RegistrationTextBinder
    get() = registrationNoteViewLazy.value

  /**
   * Runs on every attach: the status-bar inset is padded on containerRegistration, and the
   * navigation-bar inset on this whole view.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.binding.containerRegistration.enableStatusBarEdge(applyPadding = true)
    this.applyNavigationBarsPadding()
  }

  /**
   * Text is assigned on the main dispatcher because callers may run on any coroutine context, and
   * a null mobile clears the field.
   */
  override suspend fun setMobile(mobile: String?) {
    withContext(Dispatchers.Main) {
      binding.mobileInput.text = mobile ?: ""
    }
  }

  override fun loginTaps(): Flow<Unit> {
    return binding.ribLoginNumberInputLoginButton.clicks()
  }

  override fun mobileChanges(): Flow<String> {
    return binding.mobileInput.getTextChanges()
  }

  /**
   * consumeAsFlow gives a flow that can be collected only once and cancels the channel when
   * collection ends, so these note-click flows are single-use.
   */
  override fun tnCClicks(): Flow<Unit> {
    return registrationNoteView.tncChannel.consumeAsFlow()
  }

  override fun privacyClicks(): Flow<Unit> {
    return registrationNoteView.privacyChannel.consumeAsFlow()
  }

  override fun melroViaClicks(): Flow<Unit> {
    return registrationNoteView.melroViaChannel.consumeAsFlow()
  }

  override fun tnCPrivacyChecks(): Flow<Boolean> {
    return binding.tncPrivacyCheckbox.changes()
  }

  override fun melroViaChecks(): Flow<Boolean> {
    return binding.tdsCheckbox.changes()
  }

  override fun changeCountryClicks(): Flow<Unit> {
    return binding.changeCountryLayout.clicks()
  }

  override fun render(vm: RegistrationVM) {
    renderCountryInfo(vm.changeCountryVM)
    binding.mobileInput.countryCode = vm.countryCode
    binding.mobileInput.setHint(vm.mobileInputLayoutHint)
    renderMobileError(vm.errorMessage)
    renderTncPrivacyError(vm.nocVM)
    renderLoginButton(vm.loginVM)
    renderTdsSection(vm)
    registrationNoteView.render(vm.registrationStrings)
  }

  private fun createRegistrationNoteView(view: RegistrationView): RegistrationTextBinder {
    return RegistrationTextBinder(
      WeakReference(view.binding.textTwo),
      WeakReference(view.binding.textOne)
    )
  }

  /**
   * The when must name every CountryIcon value, and CountryView.render holds the same mapping, so
   * the two must change together.
   */
  private fun renderCountryInfo(vm: ChangeCountryVM) {
    // flag drawables
    val iconId =
      when (vm.icon) {
        CountryIcon.India -> 2131232196
        CountryIcon.UAE -> 2131232558
        CountryIcon.Bangladesh -> 2131231812
        CountryIcon.Turkey -> 2131232557
      }
    binding.imageOne.setImageResource(iconId)
    binding.boldTextTwo.setText(vm.countryName)
    binding.boldTextOne.setText(vm.change)
  }

  /**
   * isSelected only changes how the button is drawn, so it still emits loginTaps when
   * isLoginEnabled is false.
   */
  private fun renderLoginButton(loginVM: LoginVM) {
    binding.ribLoginNumberInputLoginButton.isSelected = loginVM.isLoginEnabled
    binding.ribLoginNumberInputLoginButton.setText(loginVM.buttonText)
  }

  /**
   * While hidden, the TDS checkbox tint is left untouched and keeps whatever the last visible
   * render gave it.
   */
  private fun renderTdsSection(vm: RegistrationVM) {
    if (vm.isTdsViewVisible) {
      binding.tdsCheckboxLayout.setVisibility(true)
      renderTdsNocError(vm.nocVM)
    } else {
      binding.tdsCheckboxLayout.setVisibility(false)
    }
  }

  /**
   * Null and empty are treated the same: both restore the normal tint and hide the error text,
   * while any other text switches the checkbox to the error tint.
   */
  private fun renderTncPrivacyError(nocVM: NocVM) {
    nocVM.tnCPrivacyError.let {
      if (it.isNullOrEmpty()) {
        applyTncCheckboxNormalTint()
        binding.tncPrivacyErrorTextview.setVisibility(false)
      } else {
        applyTncCheckboxErrorTint()
        binding.tncPrivacyErrorTextview.setText(nocVM.tnCPrivacyError)
        binding.tncPrivacyErrorTextview.setVisibility(true)
      }
    }
  }

  /**
   * The tint helpers differ only in the target checkbox and the color-state resource, and the TDS
   * pair uses the same two resources as the terms pair.
   */
  private fun applyTncCheckboxErrorTint() {
    CompoundButtonCompat.setButtonTintList(
      binding.tncPrivacyCheckbox,
      ContextCompat.getColorStateList(binding.tncPrivacyCheckbox.context, 2131101208)
    )
  }

  private fun applyTncCheckboxNormalTint() {
    CompoundButtonCompat.setButtonTintList(
      binding.tncPrivacyCheckbox,
      ContextCompat.getColorStateList(binding.tncPrivacyCheckbox.context, 2131099765)
    )
  }

  private fun applyTdsCheckboxErrorTint() {
    CompoundButtonCompat.setButtonTintList(
      binding.tdsCheckbox,
      ContextCompat.getColorStateList(binding.tdsCheckbox.context, 2131101208)
    )
  }

  private fun applyTdsCheckboxNormalTint() {
    CompoundButtonCompat.setButtonTintList(
      binding.tdsCheckbox,
      ContextCompat.getColorStateList(binding.tdsCheckbox.context, 2131099765)
    )
  }

  private fun renderTdsNocError(nocVM: NocVM) {
    nocVM.tnCPrivacyError.let {
      if (it.isNullOrEmpty()) {
        applyTdsCheckboxNormalTint()
        binding.tncPrivacyErrorTextview.setVisibility(false)
      } else {
        applyTdsCheckboxErrorTint()
        binding.tncPrivacyErrorTextview.setText(nocVM.tnCPrivacyError)
        binding.tncPrivacyErrorTextview.setVisibility(true)
      }
    }
  }

  /**
   * Null hides the error and also resets the text to empty, so no old message reappears the next
   * time the error is shown.
   */
  private fun renderMobileError(errorMessage: String?) {
    binding.mobileInput.setErrorVisibility(errorMessage != null)
    binding.mobileInput.setErrorText(errorMessage ?: "")
  }
}
