/*
 * Two preset footers share the "Submit" label and empty click handlers; the enabled one wraps its
 * content size, while the disabled one passes a plain Modifier.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal var footerEnabledContent: @Composable () -> Unit = {
    OwnerDetailsFooterComposeView("Submit", true, Modifier.wrapContentWidth().wrapContentHeight(), {})
}

internal var footerDisabledContent: @Composable () -> Unit = {
    OwnerDetailsFooterComposeView("Submit", false, Modifier, {})
}
