package com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import orderrestrictionpresenter.JalroNoPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.cache2.JalroNoRouter;

import orderrestrictioninteractor.JalroNoMP;

/**
 * The behaviour lives in the JalroNoMP passed to the base class. This class
 * only fixes the presenter and router types for that base.
 */
public final class JalroNoInteractor extends BaseInteractor2<JalroNoMP, JalroNoPresenter, JalroNoRouter> {
    /**
     * Throws if interactorMP is null.
     */
    public JalroNoInteractor(@NotNull JalroNoMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
