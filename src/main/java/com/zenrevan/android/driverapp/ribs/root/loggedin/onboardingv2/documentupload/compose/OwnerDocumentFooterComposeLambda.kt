/*
 * Draws the owner document footer with a fixed label and a click handler that does nothing, as a
 * composable body taking a composer and change flags, and exposes one shared instance for the
 * singletons holder to wrap.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import norsavan.ReferralManagerPresenter

class OwnerDocumentFooterComposeLambda : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when no inputs changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer!!.skipping) {
            ReferralManagerPresenter.EvmeLioFooterComposeView(
                "I understand",
                OwnerDocumentFooterClickLambda.instance,
                Modifier.fillMaxWidth().wrapContentHeight(),
                composer,
                438,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * One shared instance, so the holder wraps the same object on every use.
         */
        val instance: OwnerDocumentFooterComposeLambda = OwnerDocumentFooterComposeLambda()
    }
}
