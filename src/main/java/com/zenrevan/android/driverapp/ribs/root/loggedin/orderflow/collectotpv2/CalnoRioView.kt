/*
 * Shows an OTP collection screen inside a drawer layout whose trip-details drawer opens from the
 * end edge. render copies a CalnoRioVM onto the title, error text, OTP field, resend button,
 * resend-wait text, support button and verify button. User actions leave as Flows of OTP text and
 * of resend, verify and support taps. Once attached to a window, an insets listener raises the
 * root's bottom padding so content can sit above the on-screen keyboard.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrevan.android.driverapp.databinding.RibCalnoRioContentBinding
import app.pritarel.CalnoRioView2
import app.pritarel.CalnoRioVM
import edittext.textChanges
import viewext.clicks
import app.ui.view.setTextOrHide
import extensions.visibility
import com.zenrevan.android.driverapp.ui.widget.toolbar.ViewBindingDrawerLayout
import kotlinx.coroutines.flow.Flow

class CalnoRioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewBindingDrawerLayout<RibCalnoRioContentBinding>(context, attrs, defStyle, RibCalnoRioContentBinding::bind), CalnoRioView2 {

    /**
     * The listener is installed on each attach, and it reads the root's bottom padding at that
     * moment as its baseline.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyImeInsetsListener()
    }

    private fun applyImeInsetsListener() {
        // Read before any inset has been applied, so it is the layout's own padding, the lower
        // bound for every later adjustment.
        val originalBottomPadding = getBinding().root.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { v, insets ->
            applyImeInsetPadding(originalBottomPadding, v, insets)
        }
    }

    override fun render(vm: CalnoRioVM) {
        getBinding().titleTxt.text = vm.title

        val errorMsgTxt = getBinding().errorMsgTxt
        errorMsgTxt.setTextOrHide(vm.errorMsg)

        val otpET = getBinding().otpET
        otpET.isEnabled = vm.otpInputEnabled
        // With showImeAction false, the keyboard is told there is no action, so no Done key
        // appears for the OTP field.
        otpET.imeOptions = if (vm.showImeAction) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE

        getBinding().resendOtpBtn.text = vm.resendBtnLabel

        val resendOtpBtn = getBinding().resendOtpBtn
        resendOtpBtn.visibility(vm.resendBtnVisibility)

        getBinding().resendWaitMsgTxt.text = vm.resendWaitMsg

        val resendWaitMsgTxt = getBinding().resendWaitMsgTxt
        resendWaitMsgTxt.visibility(vm.resendWaitMsgVisibility)

        getBinding().callCustomerSupportBtn.text = vm.callCustomerSupportBtnLabel

        val callCustomerSupportBtn = getBinding().callCustomerSupportBtn
        callCustomerSupportBtn.visibility(vm.callCustomerSupportVisibility)

        getBinding().verifyBtn.text = vm.verifyBtnLabel
        getBinding().verifyBtn.isEnabled = vm.verifyBtnEnabled
    }

    override fun otpChanges(): Flow<String> {
        val otpET = getBinding().otpET
        return otpET.textChanges()
    }

    override fun resendBtnClicks(): Flow<Unit> {
        val resendOtpBtn = getBinding().resendOtpBtn
        return resendOtpBtn.clicks()
    }

    override fun verifyBtnClicks(): Flow<Unit> {
        val verifyBtn = getBinding().verifyBtn
        return verifyBtn.clicks()
    }

    /**
     * GravityCompat.END follows layout direction, so in a right-to-left layout the drawer opens
     * from the left.
     */
    override fun openTripDetailsDrawer() {
        getBinding().drawerLayout.openDrawer(GravityCompat.END)
    }

    override fun closeTripDetailsDrawer() {
        getBinding().drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun contactCustomerSupportBtnClick(): Flow<Unit> {
        val callCustomerSupportBtn = getBinding().callCustomerSupportBtn
        return callCustomerSupportBtn.clicks()
    }

    companion object {
        /**
         * Kept in the companion so it depends only on its arguments and holds no reference to the
         * view.
         */
        private fun applyImeInsetPadding(
            originalBottomPadding: Int,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Keyboard height above the navigation bar, e.g. ime bottom 900 minus nav bar 48 gives
            // 852. With the keyboard hidden, ime bottom 0 gives −48.
            val imeVisibleHeight = imeInsets.bottom - navigationBarInsets.bottom
            // Never drops below the layout's own padding: with a baseline of 16, 852 becomes the
            // padding, and −48 falls back to 16.
            val newBottomPadding = maxOf(originalBottomPadding, imeVisibleHeight)

            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, newBottomPadding)

            // Consumed insets are not passed on, so child views get no insets from this dispatch.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
