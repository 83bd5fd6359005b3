/*
 * Interactor with no logic of its own that ties the CytaNia MP and presenter to SelroZaRouter
 * through BaseInteractor2 and forwards the CytaNiaInteractorMP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cp0.CytaNiaInteractorMP;

import ep0.CytaNiaPresenter;

import org.jetbrains.annotations.NotNull;

import app.cytania.SelroZaRouter;

public final class SelroZaInteractor extends BaseInteractor2<CytaNiaInteractorMP, CytaNiaPresenter, SelroZaRouter> {
    public SelroZaInteractor(@NotNull CytaNiaInteractorMP cytaNiaInteractorMP) {
        super(cytaNiaInteractorMP);
    }
}
