/*
 * The ZenbeRix interactor adds no behaviour of its own. It passes its ZenbeRixMP to
 * BaseInteractor2, typed with the ZenbeRix presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import engagementpresenter.ZenbeRixPresenter;

import app.zenberix.ZenbeRixRouter;

import engagementshared.ZenbeRixMP;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZenbeRixInteractor extends BaseInteractor2<ZenbeRixMP, ZenbeRixPresenter, ZenbeRixRouter> {
    public ZenbeRixInteractor(@NotNull ZenbeRixMP interactorMP) {
        super(interactorMP);
        // The null check runs after super(), so the base constructor receives the argument before
        // a null is rejected.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
