/*
 * Wraps the static RibWalletAddMoneyResultBinding.bind as a one-argument function object, so that
 * code expecting a Function1 from View to binding can call it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result;

import android.view.View;

import databinding.RibWalletAddMoneyResultBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * binds given {@link View} to {@link RibWalletAddMoneyResultBinding}.
 */
public final class BindFunction extends FunctionReferenceImpl implements Function1<View, RibWalletAddMoneyResultBinding> {
    /**
     * A single shared instance, which WalletRechargeResultView hands to its base class.
     */
    public static final BindFunction INSTANCE = new BindFunction();

    public BindFunction() {
        // Arity 1, the owner class, the method name and its descriptor describe the referenced
        // bind method, and the trailing 0 is the flags value.
        super(1, RibWalletAddMoneyResultBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/zenrevan/android/driverapp/databinding/RibWalletAddMoneyResultBinding;", 0);
    }

    @Override
    @NotNull
    public final RibWalletAddMoneyResultBinding invoke(@NotNull View view) {
        // Delegates straight to the static bind on the given view.
        return RibWalletAddMoneyResultBinding.bind(view);
    }
}
