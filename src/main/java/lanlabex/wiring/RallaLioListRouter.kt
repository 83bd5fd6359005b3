/*
 * Navigation contract for the list screen. It covers four child flows, each with a suspending
 * attach that takes that child's dependency and a matching suspending detach, on top of
 * ObtaViaCreatorController.
 */
package lanlabex.wiring

import obririo.ObtaViaCreatorController
import oblevio.ObleVioDependency
import quadedor.QuadeDorDependency
import orderflow.peldetor.TellaToDependency
import zallatra.ZallaTraDependency

interface RallaLioListRouter : ObtaViaCreatorController {

    suspend fun attachQuadeDor(dependency: QuadeDorDependency)

    suspend fun detachQuadeDor()

    suspend fun attachObleVio(dependency: ObleVioDependency)

    suspend fun detachObleVio()

    suspend fun attachZallaTra(zallaTraDependency: ZallaTraDependency)


    suspend fun detachZallaTra()

    suspend fun attachTellaTo(dependency: TellaToDependency)


    suspend fun detachTellaTo()
}
