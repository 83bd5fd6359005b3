/*
 * Bundles params and listener; the factory forwards it unchanged to ZenbeRixInteractor.
 */
package zenberix

data class ZenbeRixDependency(
  val params: ZenbeRixParams,
  val listener: ZenbeRixListener
)
