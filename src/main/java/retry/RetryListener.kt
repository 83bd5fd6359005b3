package retry

interface RetryListener {
    fun onRetryClicked()
}
