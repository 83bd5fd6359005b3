/*
 * Outcome of a call attempt: success, permission denial, or an unknown failure carrying its
 * throwable.
 */
package phoneCall

sealed class PhoneCallResult {
    object PhoneCallSuccess : PhoneCallResult()
    sealed class PhoneCallFailure : PhoneCallResult() {
        object PermissionDenied : PhoneCallFailure()
        data class UnknownFailure(val throwable: Throwable) : PhoneCallFailure()
    }
}
