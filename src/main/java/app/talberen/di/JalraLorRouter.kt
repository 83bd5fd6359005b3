package app.talberen.di

import garriria.TalbeRenDependency

/** Opens and closes the cash ledger screen over the cash-in-hand card. */
interface JalraLorRouter {
    suspend fun attachTalbeRen(dependency: TalbeRenDependency)
    suspend fun detachTalbeRen()
}
