/*
 * Exposes the primary and secondary footer renderings as composable lambda values that callers can
 * pass around.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.runtime.Composable

val documentErrorFooterPrimaryLambda: @Composable () -> Unit = {
  DocumentErrorFooterPrimaryContent()
}

val documentErrorFooterSecondaryLambda: @Composable () -> Unit = {
  DocumentErrorFooterSecondaryContent()
}
