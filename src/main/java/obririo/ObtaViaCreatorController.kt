package obririo

import obtavia.ObtaViaCreatorDependency

/** Attaches and detaches the document scanner screen. */
interface ObtaViaCreatorController {
    suspend fun attachObtaViaCreator(dependency: ObtaViaCreatorDependency)
    suspend fun detachObtaViaCreator()
}
