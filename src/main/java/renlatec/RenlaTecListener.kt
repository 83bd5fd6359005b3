/*
 * Callback with a single onComplete signal, passed to the interactor by RenlaTecFactory.
 */
package renlatec

interface RenlaTecListener {
    fun onComplete()
}
