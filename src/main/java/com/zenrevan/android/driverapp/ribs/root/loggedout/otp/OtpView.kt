/*
 * Renders an OtpVM into the OTP entry screen and returns user input as flows: taps on resend,
 * verify and change-number, plus text typed into the OTP field. Data goes out through render and
 * comes back through flows read straight off the bound views. The OTP field works both ways, since
 * render writes vm.otp into it and otpChanges reads its text changes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.otp

import android.content.Context
import android.util.AttributeSet
import app.binding.RibOtpBinding
import viewext.clicks
import viewext.enableSystemBarsEdge
import app.ui.view.setDistinctText
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import otp.screen.OtpScreenActions
import otp.screen.OtpVM

class OtpView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibOtpBinding>(context, attrs, defStyle, RibOtpBinding::bind), OtpScreenActions {

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.enableSystemBarsEdge()
  }

  override fun render(vm: OtpVM) {
    binding.hintText.setText(vm.mobile)
    binding.ribOtpChangeTextview.setText(vm.numberChangeTxt)
    binding.descriptionText.setText(vm.otpSentMsg)
    binding.footerText.setText(vm.otpWaitingMsg)
    binding.ribOtpEnterOtpTil.setHint(vm.enterOtpHintTxt)
    binding.ribOtpVerifyTextview.setText(vm.verifyBtnText)
    binding.ribOtpResendOtpTextview.setText(vm.resendOtpText)
    binding.ribOtpEnterOtpTil.setDistinctText(vm.otp)
    val errorMessage = vm.errorMessage
    // Any non-null message shows the error, even an empty one. Null only hides the error and
    // leaves the old error text in place.
    if (errorMessage != null) {
      binding.ribOtpEnterOtpTil.setErrorVisibility(true)
      binding.ribOtpEnterOtpTil.setErrorText(errorMessage)
    } else {
      binding.ribOtpEnterOtpTil.setErrorVisibility(false)
    }
  }

  override fun resendClicks(): Flow<Unit> {
    return binding.ribOtpResendOtpTextview.clicks()
  }

  override fun verifyClicks(): Flow<Unit> {
    return binding.ribOtpVerifyTextview.clicks()
  }

  override fun mobileChangeClicks(): Flow<Unit> {
    return binding.ribOtpChangeTextview.clicks()
  }

  override fun otpChanges(): Flow<String> {
    return binding.ribOtpEnterOtpTil.textChanges
  }
}
