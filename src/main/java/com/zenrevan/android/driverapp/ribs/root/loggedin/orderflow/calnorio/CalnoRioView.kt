/*
 * Shows a bottom-sheet OTP step: a title, an optional error text under the OTP field, and cancel
 * and submit buttons, all filled in from a CalnoRioVM on each render call. User input goes the
 * other way as Flows: typed OTP text and taps on the two buttons. The sheet's layouts are handed
 * to the base class's setup once inflation has finished.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibCalnoRioBinding
import ralbetor.CalnoRioView2
import ralbetor.CalnoRioVM
import edittext.textChanges
import viewext.clicks
import app.ui.view.setTextOrHide
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2

class CalnoRioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseBottomSheetViewV2<RibCalnoRioBinding>(context, attrs, defStyle, RibCalnoRioBinding::bind),
    CalnoRioView2 {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super.onFinishInflate so the base bottom-sheet setup receives the content and
        // root layouts from the finished inflation.
        initDefaults(
            binding.contentLyt,
            binding.rootLyt,
            false,
        )
    }

    /**
     * Overwrites every bound field on each call, so a render fully reflects the given vm and
     * carries no state over from earlier renders.
     */
    override fun render(vm: CalnoRioVM) {
        binding.titleTxt.text = vm.titleTxt

        val wrongOtpMessageTxt = binding.wrongOtpMessageTxt
        wrongOtpMessageTxt.setTextOrHide(vm.otpError)

        val cancelBtn = binding.cancelBtn
        cancelBtn.text = vm.cancelBtnLabel

        val submitBtn = binding.submitBtn
        submitBtn.text = vm.submitBtnLabel
    }

    /**
     * Each call builds a fresh Flow on the OTP field, so collectors get the text changes of the
     * one shared field.
     */
    override fun otpChanges(): Flow<String> {
        val enterOtpET = binding.enterOtpET
        return enterOtpET.textChanges()
    }

    override fun didTapCancel(): Flow<Unit> {
        val cancelBtn = binding.cancelBtn
        return cancelBtn.clicks()
    }

    override fun didTapSubmit(): Flow<Unit> {
        val submitBtn = binding.submitBtn
        return submitBtn.clicks()
    }
}
