/*
 * Holds the click callback that the secondary footer content passes to its button.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

object DocumentErrorFooterSecondaryEmptyClick {

    operator fun invoke() {

    }
}
