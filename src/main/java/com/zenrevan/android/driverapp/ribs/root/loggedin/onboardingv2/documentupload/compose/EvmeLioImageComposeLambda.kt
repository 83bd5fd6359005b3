/*
 * Draws only the image part of the EvmeLio preview content, filling all available space, and
 * exposes one shared instance for the singletons holder to wrap.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import norsavan.LifecycleEvents
import norsavan.EvmeLioPreviewData

class EvmeLioImageComposeLambda : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when no inputs changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer!!.skipping) {
            // Only the image URL is taken from the preview content, and the modifier fills both
            // width and height.
            LifecycleEvents.EvmeLioImageComposeView(
                EvmeLioPreviewData.createContentVM().getImageURL(),
                Modifier.fillMaxWidth().fillMaxHeight(),
                composer,
                48
            )
        } else {
            // Skipping leaves the output this group produced last time in place instead of drawing
            // the image again.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * One shared instance, so the holder wraps the same object on every use.
         */
        val instance: EvmeLioImageComposeLambda = EvmeLioImageComposeLambda()
    }
}
