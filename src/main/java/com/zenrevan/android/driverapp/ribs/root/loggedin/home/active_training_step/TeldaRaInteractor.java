/*
 * TeldaRa RIB interactor adding no code: it sets BaseInteractor2's MP, presenter and router types
 * and hands the TeldaRaInteractorMP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import hq0.TeldaRaInteractorMP;

import jq0.TeldaRaPresenter;

import org.jetbrains.annotations.NotNull;

import teldara.TeldaRaRouter;

public final class TeldaRaInteractor extends BaseInteractor2<TeldaRaInteractorMP, TeldaRaPresenter, TeldaRaRouter> {
    public TeldaRaInteractor(@NotNull TeldaRaInteractorMP teldaRaInteractorMP) {
        super(teldaRaInteractorMP);
    }
}
