package loanrequest

/**
 * Request screen listener: the button asks for a callback and firstImage cancels.
 */
interface RequestCallbackListener : CancelListener {
    /**
     * Callback when user requests a callback
     */
    fun onRequestCallbackClick()
}
