package cancellation.container

/**
 * The factory reads params.isMideTia for analytics and also passes the whole dependency to
 * the interactor.
 */
data class CancellationContainerDependency(
  val listener: CancellationContainerListener,
  val params: CancellationContainerParams,
)
