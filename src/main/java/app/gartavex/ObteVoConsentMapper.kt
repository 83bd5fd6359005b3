/*
 * Turns consent params and an empty state into a consent view state filled only from the injected
 * strings.
 */
package app.gartavex

import app.mvi.StateMapper
import app.obtevo.consent2.ObteVoConsentParams
import empty.state.EmptyState
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.view.ObteVoConsentStrings

class ObteVoConsentMapper(
    private val strings: ObteVoConsentStrings
) : StateMapper<ObteVoConsentParams, EmptyState, ObteVoConsentVM> {
    override fun map(
        params: ObteVoConsentParams,
        state: EmptyState
    ): ObteVoConsentVM {
        // Neither params nor state is read, so the output changes only when the strings object
        // does.
        return ObteVoConsentVM(
            title = strings.title,
            description = strings.description,
            acceptButtonLabel = strings.acceptButtonLabel,
            declineButtonLabel = strings.declineButtonLabel
        )
    }
}
