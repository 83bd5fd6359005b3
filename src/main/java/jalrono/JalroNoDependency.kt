/*
 * Only params is public, and the listener stays private inside the dependency.
 */
package jalrono

data class JalroNoDependency(
  private val listener: JalroNoListener,
  val params: JalroNoParams
)
