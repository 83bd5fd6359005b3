/*
 * Draws the EvmeLio view from preview content as a composable body taking a composer and change
 * flags, with one shared instance for the singletons holder to wrap.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose

import androidx.compose.runtime.Composer
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import kotlin.jvm.internal.Lambda
import norsavan.EvmeLioPreviewData
import pt1.ReferralPresenter

class EvmeLioComposeLambda : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when no inputs changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer!!.skipping) {
            // Builds fresh preview content and a new events handler on every call that is not
            // skipped.
            ReferralPresenter.EvmeLioComposeView(
                EvmeLioPreviewData.createContentVM(),
                com.valvotra.ui.UIEventsHandlerAsUnifiedFlow(),
                composer,
                (UIEventsHandlerAsUnifiedFlow.`$stable` shl 3) or 8
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val instance: EvmeLioComposeLambda = EvmeLioComposeLambda()
    }
}
