/*
 * Wraps RibRazorpayFailureBinding.bind as a one-argument Kotlin function so the failure view can
 * give it to its base class as the way to turn a View into a binding.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.razorpay_failure;

import android.view.View;

import gw.RibRazorpayFailureBinding;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RazorpayFailureViewBinder extends FunctionReferenceImpl implements Function1<View, RibRazorpayFailureBinding> {
    /**
     * One shared instance; it holds no state, so it can be reused by every view.
     */
    public static final RazorpayFailureViewBinder INSTANCE = new RazorpayFailureViewBinder();

    public RazorpayFailureViewBinder() {
        // Arity 1 plus bind's name and JVM signature describe the referenced method for Kotlin;
        // invoke below calls bind directly.
        super(1, RibRazorpayFailureBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zenrevan/android/driverapp/databinding/RibRazorpayFailureBinding;", 0);
    }

    @Override
    @NotNull
    public final RibRazorpayFailureBinding invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return RibRazorpayFailureBinding.bind(view);
    }
}
