/*
 * Suspending calls that attach QuaroLin or RenneVik with their dependency and detach them again.
 */
package app.tripdetails

import app.orderflow.rennevik.RenneVikDependency
import quarolin.QuaroLinDependency

interface VelvaRexAttacher {

    suspend fun attachQuaroLin(dependency: QuaroLinDependency)

    suspend fun detachQuaroLin()

    suspend fun attachRenneVik(dependency: RenneVikDependency)

    suspend fun detachRenneVik()
}
