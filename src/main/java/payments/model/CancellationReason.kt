/*
 * Names two cancellation causes: a timeout or a cancellation by the user.
 */
package payments.model

enum class CancellationReason {
    Timeout, UserCancellation
}
