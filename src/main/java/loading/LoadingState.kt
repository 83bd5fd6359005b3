/*
 * Wraps a single loading message string.
 */
package loading

data class LoadingState(val message: String)
