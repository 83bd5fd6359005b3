/*
 * Pairs the screen's params with its listener; the factory splits them apart for the interactor.
 */
package fenvirex.error

data class FenviRexErrorDependency(val params: FenviRexErrorParams, val listener: FenviRexErrorListener)
