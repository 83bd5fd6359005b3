/*
 * Callback a parent implements to react to a referral click.
 */
package valrarix

interface ValraRixListener {
    suspend fun handleReferralClick()
}
