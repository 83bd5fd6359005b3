/*
 * Message-capable screen that renders the verification-in-progress state from a
 * VerificationInProgressVM.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.MessageView
import verificationinprogress.VerificationInProgressVM

internal interface VerificationView : MessageView {
    fun render(vm: VerificationInProgressVM)
}
