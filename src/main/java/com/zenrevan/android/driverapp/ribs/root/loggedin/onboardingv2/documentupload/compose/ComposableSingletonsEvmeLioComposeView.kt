/*
 * Holds one composable lambda, under a fixed key and untracked, that wraps the shared
 * EvmeLioComposeLambda instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsEvmeLioComposeView {
    val `lambda-1` = composableLambdaInstance(1464647815, false, EvmeLioComposeLambda.instance)
}
