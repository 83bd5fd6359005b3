/*
 * Sealed exception family for Truecaller Android SDK failures, so callers can match every case
 * exhaustively with when.
 */
package `in`.porter.kmputils.auth.truecaller.entities.exceptions

import com.truecaller.android.sdk.oAuth.TcOAuthError

sealed class TruecallerAndroidException: Exception() {
    object TruecallerAppNotInstalledException: TruecallerAndroidException()
    object TruecallerRequestForgeryException: TruecallerAndroidException()
    /**
     * The SDK error is nullable here, unlike in the profile-sharing failure.
     */
    data class VerificationRequiredException(val tcOAuthError: TcOAuthError?): TruecallerAndroidException()
    data class ProfileSharingFailedException(val tcOAuthError: TcOAuthError): TruecallerAndroidException()
}
