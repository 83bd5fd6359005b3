/*
 * Wraps a d_2 receiver as a one-argument function reference: invoke passes each Throwable through
 * forwardError to the receiver's a(error), so it can serve as a (Throwable) -> Unit callback.
 */
package com.zenrevan.android.driverapp.ui.order.platform.accept_order_v2

import k.c.h0.d_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onError, passed on as a callback.
internal class OnErrorReference(receiver: d_2<*>) : FunctionReference(1, receiver),
    Function1<Throwable, Unit> {
    fun forwardError(error: Throwable) = (receiver as d_2<*>).a(error)

    override fun invoke(p1: Throwable) = forwardError(p1)

    override fun getName(): String = "onError"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(d_2::class.java)

    /**
     * JVM descriptor form: one Throwable parameter, void return.
     */
    override fun getSignature(): String = "onError(Ljava/lang/Throwable;)V"
}
