/*
 * Single-method check on a TapSDKInitRequest given the RTL flag, and it can be implemented as a
 * lambda.
 */
package app.payments.tap

import app.elteno.model.TapSDKInitRequest

fun interface RtlRequestValidator {
    operator fun invoke(request: TapSDKInitRequest, isRTL: Boolean): Boolean
}
