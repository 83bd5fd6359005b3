package loanrequest

/**
 * Shared by every loan listener, so each loan screen can cancel.
 */
interface CancelListener {
    /**
     * Callback when user clicks cancel
     */
    fun onCancelClick()
}
