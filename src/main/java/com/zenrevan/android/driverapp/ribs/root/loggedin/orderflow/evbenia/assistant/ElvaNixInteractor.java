package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.assistant;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import c51.ElvaNixMP;

import f51.ElvaNixPresenter;

import t70.ElvaNixRouter;

/**
 * Adapter interactor: behaviour comes from ElvaNixMP, built by the module above.
 */
public final class ElvaNixInteractor extends BaseInteractor2<ElvaNixMP, ElvaNixPresenter, ElvaNixRouter> {
    public ElvaNixInteractor(@NotNull ElvaNixMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
