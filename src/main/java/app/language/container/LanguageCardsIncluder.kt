/*
 * Suspending hooks that attach the GarvaBex and RalveRex cards, each with its own dependency
 * object.
 */
package app.language.container

import applanguage.GarvaBexDependency
import training.language.RalveRexDependency

interface LanguageCardsIncluder {
    suspend fun includeGarvaBex(dependency: GarvaBexDependency)
    suspend fun includeRalveRex(dependency: RalveRexDependency)
}
