/*
 * Declares suspend operations that attach each home footer child: go online, go offline, the
 * RalviRex card, MelveRex and suspension. Each takes its params, and three of the five also take a
 * listener that the attached child reports back to.
 */
package app.homefooter

import app.bralalor.BralaLorParams
import app.bralalor.GoOfflineListener
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import melrobex.RalviRexCardParams
import suspension.SuspensionDependency
import melverex.GaltaVanListener
import melverex.GaltaVanParams

interface HomeFooterBuilder {
    suspend fun attachGoOnline(
        params: EldeLixParams,
        listener: EldeLixListener
    )

    suspend fun attachGoOffline(
        params: BralaLorParams,
        listener: GoOfflineListener
    )

    suspend fun attachRalviRex(
        params: RalviRexCardParams
    )

    suspend fun attachMelveRex(
        params: GaltaVanParams,
        listener: GaltaVanListener
    )

    suspend fun attachSuspension(
        dependency: SuspensionDependency
    )
}
