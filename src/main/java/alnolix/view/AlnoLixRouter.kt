/*
 * Declares suspend calls that attach and detach a LordaLia child, given params and listener, and a
 * FenmeRex selection, given its dependency.
 */
package alnolix.view

import selection.LordaLiaListener
import selection.LordaLiaParams
import fenmerex.FenmeRexDependency

interface AlnoLixRouter {

    suspend fun attachLordaLia(
        params: LordaLiaParams,
        listener: LordaLiaListener
    )

    suspend fun attachFenmeRexSelection(dependency : FenmeRexDependency)

    suspend fun detachFenmeRexSelection()

    suspend fun detachLordaLia()
}
