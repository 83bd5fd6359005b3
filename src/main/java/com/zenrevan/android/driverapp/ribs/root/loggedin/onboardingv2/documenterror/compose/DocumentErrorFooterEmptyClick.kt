/*
 * Holds the click callback that the primary footer content passes to its button.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documenterror.compose

object DocumentErrorFooterEmptyClick {

    operator fun invoke() {

    }
}
