/*
 * Two suspend attach calls that IxdaTiaAttachments inherits; neither has a matching detach here.
 */
package minetec

import app.acceptorder4.SequentialAcceptOrderListener
import app.acceptorder4.SequentialAcceptOrderParams
import selroza.CytaNiaListener
import selroza.SelroZaParams

interface SequentialAttachments {
    suspend fun attachSequentialAcceptOrder(params: SequentialAcceptOrderParams, listener: SequentialAcceptOrderListener)

    suspend fun attachSelroZa(params: SelroZaParams, listener: CytaNiaListener)
}
