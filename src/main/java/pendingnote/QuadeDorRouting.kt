package pendingnote

import confirmdelivery.CalviVikConfig

/**
 * What the pending note details interactor asks of its router: show and remove the confirm mark as
 * delivered screen.
 */
interface QuadeDorRouting {
    suspend fun attachCalviVik(mode: CalviVikConfig)

    suspend fun detachCalviVik()
}
