package app.alrarex.container

import My.BackClickHandler

/**
 * The router side of the earnings container: attaches and detaches the today's-earning child.
 */
interface EvveTroAttachable {
    suspend fun attachEvveTro(listener: BackClickHandler)
    suspend fun detachEvveTro()
}
