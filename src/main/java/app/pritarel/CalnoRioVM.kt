/*
 * Display model for the OTP screen; resendWaitMsgVisibility is derived and is true exactly when a
 * wait message is present.
 */
package app.pritarel

data class CalnoRioVM(
    val title: String,
    val errorMsg: String?,
    val otpInputEnabled: Boolean,
    val resendBtnLabel: String,
    val resendBtnVisibility: Boolean,
    val resendWaitMsg: String?,
    val callCustomerSupportBtnLabel: String,
    val callCustomerSupportVisibility: Boolean,
    val verifyBtnLabel: String,
    val verifyBtnEnabled: Boolean,
    val showImeAction: Boolean,
) {
    val resendWaitMsgVisibility = resendWaitMsg != null
}
