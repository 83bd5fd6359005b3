/*
 * Marks the partner online after OTP login when a feature flag allows it for that number.
 */
package app.otp

import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import otp.login.OtpRequester
import root.config.FeatureFlags2

class MarkPartnerOnlineAfterLogin(
    private val mainApplication: MainApplication,
    private val featureFlagManager: FeatureFlags2,
) : OtpRequester {
    override suspend fun invoke(msisdn: String?) {
        // A null msisdn goes to the flag check as is.
        if (featureFlagManager.isMarkOnlineEnabledForLogin(msisdn)) {
            mainApplication.setOnlineStatus(true)
        }
    }
}
