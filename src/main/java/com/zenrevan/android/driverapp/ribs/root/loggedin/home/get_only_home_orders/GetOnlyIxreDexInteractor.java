/*
 * Interactor for the GetOnlyIxreDex screen that adds no behaviour of its own. It hands its
 * GetOnlyIxreDexInteractorMP to BaseInteractor2, which is typed with the matching presenter and
 * router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import homeordersmp.GetOnlyIxreDexInteractorMP;

import homeorderspresenter.GetOnlyIxreDexPresenter;

import obnoro.GetOnlyIxreDexRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GetOnlyIxreDexInteractor extends BaseInteractor2<GetOnlyIxreDexInteractorMP, GetOnlyIxreDexPresenter, GetOnlyIxreDexRouter> {
    public GetOnlyIxreDexInteractor(@NotNull GetOnlyIxreDexInteractorMP interactorMP) {
        super(interactorMP);
        // Throws if the argument is null. Because super must run first, the base constructor has
        // already received the argument by the time this check runs.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
