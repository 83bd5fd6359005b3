/*
 * Declares the suspend attach and detach calls the accept-order flow uses for its parts, each
 * attach taking that part's params and listener. The two sequential attach calls are inherited
 * from SequentialAttachments.
 */
package minetec

import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import tordavik.DalviZaListener
import tordavik.DalviZaParams
import app.meltabex.NorvoLioListener
import app.meltabex.NorvoLioParams
import parallel.cytania.ParallelCytaNiaListener
import parallel.cytania.ParallelCytaNiaParams
import lorrivio.LorriVioListener
import lorrivio.LorriVioParams
import syncbuffer.SyncBufferListener
import syncbuffer.SyncBufferParams

interface IxdaTiaAttachments : SequentialAttachments {
    suspend fun attachAcceptOrder(params: LorriVioParams, listener: LorriVioListener)
    suspend fun detachAcceptOrder()

    suspend fun attachNorvoLio(params: NorvoLioParams, listener: NorvoLioListener)
    suspend fun detachNorvoLio()

    suspend fun attachDalviZa(params: DalviZaParams, listener: DalviZaListener)
    suspend fun detachDalviZa()

    suspend fun attachCytaNia(params: ParallelCytaNiaParams, listener: ParallelCytaNiaListener)
    suspend fun detachCytaNia()

    /**
     * The context card and schedule attach calls take a DraviFenComponent as listener and have no
     * matching detach here.
     */
    suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent)

    suspend fun attachScheduleDraviFen(params: DraviFenParams, listener: DraviFenComponent)

    suspend fun attachSyncBuffer(params: SyncBufferParams, listener: SyncBufferListener)

    suspend fun detachSyncBuffer()
}
