/*
 * Renders the footer with a primary-styled button labelled Verify Again, wired to
 * DocumentErrorFooterEmptyClick.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import documenterror2.DocumentErrorFooterComposeView
import uikit.FooterButton

object DocumentErrorFooterPrimaryContent {

    @Composable
    operator fun invoke() {
        // Differs from the secondary footer only in isPrimary being true and in which click
        // handler object it references.
        DocumentErrorFooterComposeView(footerButton = FooterButton(label = "Verify Again", isPrimary = true), modifier = Modifier, onButtonClick = DocumentErrorFooterEmptyClick::invoke)
    }
}
