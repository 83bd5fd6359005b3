/*
 * Stores in AppState whether the referral card has been shown. The "show_referral_card" flag reads
 * false when it is absent, and markReferralShown sets it to true.
 */
package renvador

import app.prefs4.AppState
import referral.ReferralRepository

class ValraRixRepositoryImpl(private val appState: AppState) : ReferralRepository{
    override suspend fun isReferralShown(): Boolean {
        return appState.getBoolean("show_referral_card").orElse(false)
    }

    override suspend fun markReferralShown() {
        appState.putBoolean("show_referral_card", true)
    }
}
