/*
 * Pairs a listener with params; the listener is private, so callers read only params.
 */
package synolio

data class SynoLioDependency(private val listener: SynoLioListener, val params: SynoLioParams)
