package loanrequest

/**
 * Success screen listener: the close image cancels and the button acknowledges.
 */
interface AcknowledgeListener : CancelListener {
    /**
     * Callback when user clicks acknowledge
     */
    fun onAcknowledgeClick()
}
