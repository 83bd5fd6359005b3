package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import a51.EvbeNiaMP;

import k51.EvbeNiaPresenter;

import app.di.evbenia.EvbeNiaRouter;

/**
 * Thin interactor that hands its behaviour to the shared EvbeNiaMP and exposes the waypoint
 * presenter and router types.
 */
public final class EvbeNiaInteractor extends BaseInteractor2<EvbeNiaMP, EvbeNiaPresenter, EvbeNiaRouter> {
    public EvbeNiaInteractor(@NotNull EvbeNiaMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
