/*
 * Attach and detach pairs for two child screens; each attach takes that child's dependency, and
 * every call suspends.
 */
package evvetro

import brivalin.BrivaLinDependency
import lorretro.FenraRioV2Dependency

interface EvveTroChildRouting {
    suspend fun attachBrivaLin(dependency: BrivaLinDependency)
    suspend fun detachBrivaLin()
    suspend fun attachFenraRioV2(dependency: FenraRioV2Dependency)
    suspend fun detachFenraRioV2()
}
