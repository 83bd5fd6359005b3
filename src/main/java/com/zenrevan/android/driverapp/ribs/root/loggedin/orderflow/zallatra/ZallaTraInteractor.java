/*
 * Interactor for the ZallaTra RIB with no logic of its own; BaseInteractor2 carries the behaviour,
 * typed with ZallaTraInteractorMP, ZallaTraPresenter and ZallaTraRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import deliverynote.ZallaTraInteractorMP;

import deliverynoteui.ZallaTraPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import orderflow.zallatra2.ZallaTraRouter;

public final class ZallaTraInteractor extends BaseInteractor2<ZallaTraInteractorMP, ZallaTraPresenter, ZallaTraRouter> {
    public ZallaTraInteractor(@NotNull ZallaTraInteractorMP interactorMP) {
        super(interactorMP);
        // Throws NullPointerException naming interactorMP when it is null, after super has already
        // received it.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
