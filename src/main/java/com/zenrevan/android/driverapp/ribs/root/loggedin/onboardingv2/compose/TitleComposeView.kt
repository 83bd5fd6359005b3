/*
 * Holds a no-argument composable lambda that draws TitleComposeView with the fixed title "Owner
 * Details" and no drop shadow, sized to its content.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import onboardingviews.TitleComposeView

val titleLambda: @Composable () -> Unit = {
    TitleComposeView(
        title = "Owner Details",
        showDropShadow = false,
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    )
}
