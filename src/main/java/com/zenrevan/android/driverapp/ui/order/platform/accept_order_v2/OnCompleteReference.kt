/*
 * Wraps a d_2 receiver as a zero-argument function reference whose invoke calls the receiver's
 * a(), so it can serve as a () -> Unit callback.
 */
package com.zenrevan.android.driverapp.ui.order.platform.accept_order_v2

import k.c.h0.d_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onComplete, passed on as a callback.
internal class OnCompleteReference(receiver: d_2<*>) : FunctionReference(0, receiver),
    Function0<Unit> {
    /**
     * The base class keeps the bound receiver untyped, hence the cast back to d_2.
     */
    override fun invoke() = (receiver as d_2<*>).a()

    override fun getName(): String = "onComplete"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(d_2::class.java)

    override fun getSignature(): String = "onComplete()V"

}
