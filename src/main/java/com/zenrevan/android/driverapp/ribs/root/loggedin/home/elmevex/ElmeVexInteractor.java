/*
 * Binds ElmeVexInteractorMP, ElmeVexPresenter and ElmeVexRouter to BaseInteractor2 and adds no
 * behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vehiclebrandingcardmp.ElmeVexInteractorMP;

import vehiclebrandingcardpresenter.ElmeVexPresenter;

import app.elmevex.ElmeVexRouter;

public final class ElmeVexInteractor extends BaseInteractor2<ElmeVexInteractorMP, ElmeVexPresenter, ElmeVexRouter> {

    public ElmeVexInteractor(@NotNull ElmeVexInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super, so BaseInteractor2 has already been given the argument
        // when a null raises the exception here.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
