package obririo

import orderflow.peldetor.TellaToDependency

/** The proof-of-delivery screen's router: the scanner and the success splash. */
interface PeldeTorController : ObtaViaCreatorController {
    suspend fun attachTellaTo(dependency: TellaToDependency)
}
