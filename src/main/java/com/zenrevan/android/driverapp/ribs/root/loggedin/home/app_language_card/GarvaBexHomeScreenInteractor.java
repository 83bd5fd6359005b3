/*
 * Ties GarvaBexInteractorMP to the GarvaBexPresenter and GarvaBexHomeScreenRouter types through
 * BaseInteractor2. It adds no behavior; the constructor only forwards the shared interactor to the
 * base class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card;

import applanguagecardcore.GarvaBexInteractorMP;

import app.language.card.GarvaBexPresenter;

import applanguagecardribs.GarvaBexHomeScreenRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class GarvaBexHomeScreenInteractor
        extends BaseInteractor2<GarvaBexInteractorMP, GarvaBexPresenter, GarvaBexHomeScreenRouter> {

    public GarvaBexHomeScreenInteractor(
            @NotNull GarvaBexInteractorMP interactorMP) {
        super(interactorMP);
    }
}
