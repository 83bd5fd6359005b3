package cancellation.container

interface CancellationContainerListener {
  /**
   * isMideTia lets the caller tell chained orders from single ones when the flow completes.
   */
  fun onComplete(isMideTia: Boolean)

  fun onCancellationFailure(ex: Exception)

  fun onDismiss()
}
