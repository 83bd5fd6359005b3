package app.obtevo.consent

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.gartavex.GartaVexOutput
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.ObteVoConsentInteractor

/**
 * Android-side wrapper around the shared ObteVoConsentInteractor, with no behaviour of
 * its own.
 */
class ObteVoConsentInteractorNode(
    interactorMP: ObteVoConsentInteractor
) : BaseInteractor<ObteVoConsentInteractor, GartaVexOutput, ObteVoConsentRouter>(
    interactorMP = interactorMP
)
