/*
 * Sealed Truecaller failure family that carries no SDK types, so callers can match every case
 * exhaustively.
 */
package `in`.porter.kmputils.auth.truecaller.entities.exceptions

sealed class TruecallerException: Exception() {
    object TruecallerNotSupportedException: TruecallerException()
    object TruecallerAppNotInstalledException: TruecallerException()
    object TruecallerRequestForgeryException: TruecallerException()

    /**
     * The error type is Any? and defaults to null, so this can be built without any SDK error
     * value.
     */
    data class VerificationRequiredException(val truecallerErrorType: Any? = null): TruecallerException()
    data class ProfileSharingFailedException(val truecallerErrorType: Any? = null): TruecallerException()
    object InvalidTruecallerVerificationCodeException: TruecallerException()
    object TcAuthTokenExpiredException: TruecallerException()
}
