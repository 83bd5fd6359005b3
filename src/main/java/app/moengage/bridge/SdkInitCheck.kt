/*
 * Adapts isSdkInitialised to BooleanCheck, so SDK readiness is computed again on each invoke.
 */
package app.moengage.bridge

import app.core.isSdkInitialised

class SdkInitCheck : BooleanCheck {
    override operator fun invoke() = isSdkInitialised()
}
