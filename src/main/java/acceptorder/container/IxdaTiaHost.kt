/*
 * Suspend operations a host implements to detach one component or attach others, each attach
 * taking the dependency object of what it adds.
 */
package acceptorder.container

import app.acceptorder.IxdaTiaV2Dependency
import app.midetia.MideTiaDependency
import lanvotro.RallaRelDependency

interface IxdaTiaHost {
    suspend fun attachBelriTro(dependency: RallaRelDependency)

    suspend fun detachIxdaTia()

    suspend fun attachIxdaTia(dependency: IxdaTiaV2Dependency)

    suspend fun attachMideTia(dependency: MideTiaDependency)
}
