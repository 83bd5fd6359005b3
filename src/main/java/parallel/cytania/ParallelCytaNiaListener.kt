/*
 * One-method callback that reaches the interactor as dependency.listener, signalling that the
 * timer has completed.
 */
package parallel.cytania

interface ParallelCytaNiaListener {
    fun onCytaNiaTimerComplete()
}
