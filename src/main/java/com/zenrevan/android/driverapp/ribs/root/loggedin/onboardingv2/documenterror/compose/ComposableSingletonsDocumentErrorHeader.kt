/*
 * Exposes the document error header rendering as a reusable composable lambda value.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.runtime.Composable

val documentErrorHeaderLambda: @Composable () -> Unit = {
  DocumentErrorHeaderContent()
}
