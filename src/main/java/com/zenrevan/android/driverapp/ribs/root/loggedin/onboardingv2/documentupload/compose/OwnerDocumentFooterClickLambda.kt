/*
 * Provides one shared handler that takes no arguments and does nothing; the footer compose lambda
 * passes it as its click action.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.compose

import kotlin.jvm.internal.Lambda

class OwnerDocumentFooterClickLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        val instance: OwnerDocumentFooterClickLambda = OwnerDocumentFooterClickLambda()
    }
}
