/*
 * Holds a reusable no-argument composable lambda that draws DocumentListItemComposeView sized to
 * its content in both dimensions.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import onboardingviews.DocumentListItemComposeView

val documentListItemLambda: @Composable () -> Unit = {
    DocumentListItemComposeView(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    )
}
