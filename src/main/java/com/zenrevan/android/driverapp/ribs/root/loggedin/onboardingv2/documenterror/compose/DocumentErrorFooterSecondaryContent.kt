/*
 * Renders the footer with the same Verify Again label but a non-primary button, wired to
 * DocumentErrorFooterSecondaryEmptyClick.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import documenterror2.DocumentErrorFooterComposeView
import uikit.FooterButton

object DocumentErrorFooterSecondaryContent {

    @Composable
    operator fun invoke() {
        // The plain Modifier adds no layout changes, so sizing is left entirely to
        // DocumentErrorFooterComposeView.
        DocumentErrorFooterComposeView(footerButton = FooterButton(label = "Verify Again", isPrimary = false), modifier = Modifier, onButtonClick = DocumentErrorFooterSecondaryEmptyClick::invoke)
    }
}
