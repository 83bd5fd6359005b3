/*
 * Holds the owner-details screen as a reassignable composable that builds a new content view model
 * and event handler each time it runs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose

import androidx.compose.runtime.Composable
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import ownerdetailscompose.OwnerDetailsContentVMProvider

internal var ownerDetailsComposeView: @Composable () -> Unit = {
    OwnerDetailsComposeView(
        OwnerDetailsContentVMProvider.createContentVM(),
        UIEventsHandlerAsUnifiedFlow()
    )
}
