/*
 * Builds a RaldeVoVM while ignoring params and state, so every call returns the same button text.
 */
package app.raldevo

import app.mvi.StringScreen
import payment.demo.RaldeVoParams
import payment.demo2.RaldeVoState

public class RaldeVoMapper() : StringScreen<RaldeVoParams, RaldeVoState, RaldeVoVM>() {
    override fun map(params: RaldeVoParams, state: RaldeVoState): RaldeVoVM =
        RaldeVoVM(buttonText = "Start Payment")
}
