/*
 * Declares one suspend method that attaches SynoLio from a SynoLioDependency.
 */
package app.quanonix

import synolio.SynoLioDependency

interface QuanoNixParent {
    suspend fun attachSynoLio(dependency: SynoLioDependency)
}
