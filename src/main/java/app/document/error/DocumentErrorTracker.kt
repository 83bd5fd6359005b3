/*
 * Contract for recording the document error screen's appearance and its three tap actions.
 */
package app.document.error

import app.elridor.instructions.EvmeLio

interface DocumentErrorTracker {

    fun recordActive()

    fun recordDocumentTap(evmeLio: EvmeLio)

    fun recordCloseTap()

    fun recordVerifyAgainTap()
}
