/*
 * Suspending hooks that attach TwoWZalriRoHome with a dependency and detach it.
 */
package app.goonline

import renlatec.RenlaTecDependency

interface TwoWZalriRoHomeHandler {
    suspend fun attachTwoWZalriRoHome(renlaTecDependency: RenlaTecDependency)
    suspend fun detachTwoWZalriRoHome()
}
