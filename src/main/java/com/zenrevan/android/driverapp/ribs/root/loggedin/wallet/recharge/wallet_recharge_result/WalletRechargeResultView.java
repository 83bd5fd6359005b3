/*
 * Acts as both the view and the presenter of the wallet recharge result RIB, reaching its layout
 * through a RibWalletAddMoneyResultBinding that BindFunction creates from the view. Every
 * constructor ends in the three-argument one, and render accepts view models without changing
 * anything.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result;

import android.content.Context;
import android.util.AttributeSet;

import databinding.RibWalletAddMoneyResultBinding;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.view.WalletRechargeResultVM;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ribview.BindingRibView;

import walletrechargeresultview.WalletRechargeResultPresenter;

/**
 * Visual part of Wallet Recharge Result RIB.
 */
public final class WalletRechargeResultView extends BindingRibView<RibWalletAddMoneyResultBinding> implements WalletRechargeResultPresenter {
    /**
     * ctor.
     */
    public WalletRechargeResultView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // BindFunction.INSTANCE is the function the base class is given for turning a View into
        // its binding.
        super(context, attrs, defStyleAttr, BindFunction.INSTANCE);
    }

    /**
     * convenience ctor.
     */
    public /* synthetic */ WalletRechargeResultView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        // For example, mask 6 yields a null attrs and a style of 0.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * convenience ctor.
     */
    public WalletRechargeResultView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs but forces defStyleAttr to 0, so the 0 passed here is
        // discarded and the call ends in the three-argument constructor with style 0.
        this(context, attrs, 0, 4, null);
    }

    @Override
    public void render(@NotNull WalletRechargeResultVM vm) {
        // Nothing is rendered for this view.
    }
}
