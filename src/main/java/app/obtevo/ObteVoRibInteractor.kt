package app.obtevo

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor
import obtevo.intentresult.IntentResultActions

/**
 * Adapts the shared ObteVoIntentResultInteractor to BaseInteractor, using
 * IntentResultActions as the contract and a nullable router.
 */
class ObteVoRibInteractor(
  interactorMP: ObteVoIntentResultInteractor
) : BaseInteractor<ObteVoIntentResultInteractor,
    IntentResultActions,
    ObteVoIntentResultRouter>(interactorMP)
