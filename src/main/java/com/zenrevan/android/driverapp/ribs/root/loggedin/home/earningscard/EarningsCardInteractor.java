/*
 * The earnings-card interactor adds no behaviour of its own. It hands its EarningsCardMP to
 * BaseInteractor2, typed with the card's presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import earningsinteractor.EarningsCardMP;

import earningspresenter.EarningsCardPresenter;

import earnings.card.EarningsCardRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EarningsCardInteractor extends BaseInteractor2<EarningsCardMP, EarningsCardPresenter, EarningsCardRouter> {
    public EarningsCardInteractor(@NotNull EarningsCardMP interactorMP) {
        super(interactorMP);
        // The null check runs after super(), so the base constructor has already received the
        // argument before a null is rejected.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
