/*
 * Defines the single callback invoked to signal a retry request.
 */
package failure

interface FailureListener {

    fun onRetryClicked()
}
