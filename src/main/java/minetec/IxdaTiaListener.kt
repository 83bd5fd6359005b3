/*
 * Callbacks the interactor receives: a suspending completion and an accepting-state signal.
 */
package minetec

interface IxdaTiaListener {
    suspend fun completed()
    fun onOrderAcceptingState()
}
