/*
 * Pairs the screen params with a listener; the builder reads only params.
 */
package valrinor

data class JalvoLioDependency(val params: JalvoLioParams, val listener: JalvoLioListener)
