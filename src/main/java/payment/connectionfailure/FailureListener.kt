/*
 * Callbacks for the retry and back actions on the connection-failure screen.
 */
package payment.connectionfailure

interface FailureListener {
    fun onRetryClicked()
    fun onBackClick()
}
