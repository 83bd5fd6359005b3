/*
 * Renders the document error header with a fixed vehicle line and error message, sized to its own
 * content.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import documenterror2.DocumentErrorHeaderComposeView

object DocumentErrorHeaderContent {

    @Composable
    operator fun invoke() {
        // wrapContentWidth and wrapContentHeight let the header measure at its preferred size
        // rather than being stretched by incoming minimum constraints.
        DocumentErrorHeaderComposeView(
            vehicleNumber = "XY 01 AB 2345, Owner Name",
            errorMessage = "Update the following vehicle details",
            modifier = Modifier.wrapContentWidth().wrapContentHeight()
        )
    }
}
