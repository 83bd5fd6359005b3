/*
 * Renders the document error screen by pairing a content model from ReferralManagerPresenter with
 * a new UI events handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.runtime.Composable
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import documenterror2.DocumentErrorComposeView
import documenterrorui.ReferralManagerPresenter

object DocumentErrorComposeViewContent {

    @Composable
    operator fun invoke() {
        // Neither call is wrapped in remember, so both values are created again on every
        // recomposition.
        val view = ReferralManagerPresenter.createContentVM()
        DocumentErrorComposeView(view, UIEventsHandlerAsUnifiedFlow())
    }
}
