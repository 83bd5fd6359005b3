/*
 * Wraps a d_2<PopupAction> receiver as a one-argument function reference: invoke hands each
 * PopupAction through forwardNext to the receiver's onNext, so it can serve as a (PopupAction) ->
 * Unit callback.
 */
package com.zenrevan.android.driverapp.ui.order.platform.accept_order_v2

import com.zenrevan.android.driverapp.ui.order.popup.actions.PopupAction
import k.c.h0.d_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the subject's onNext, passed on as a callback.
internal class OnNextReference(receiver: d_2<PopupAction>) : FunctionReference(1, receiver),
    Function1<PopupAction, Unit> {
    /**
     * The receiver's type argument is erased at runtime, so this cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun forwardNext(item: PopupAction) = (receiver as d_2<PopupAction>).onNext(item)

    override fun invoke(p1: PopupAction) = forwardNext(p1)

    override fun getName(): String = "onNext"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(d_2::class.java)

    /**
     * The parameter is Object because the generic item type erases to it.
     */
    override fun getSignature(): String = "onNext(Ljava/lang/Object;)V"
}
