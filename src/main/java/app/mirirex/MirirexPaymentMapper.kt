/*
 * Ignores both params and state and always returns a new field-less MirirexPaymentModel for the
 * payment screen.
 */
package app.mirirex

import app.mvi.StringScreen
import location.state.EmptyState
import payment4.MirirexWebViewParams

class MirirexPaymentMapper : StringScreen<MirirexWebViewParams, EmptyState, MirirexPaymentModel>() {
    override fun map(params: MirirexWebViewParams, state: EmptyState): MirirexPaymentModel {
        return MirirexPaymentModel()
    }
}
