/*
 * Wraps a ready DortaVexInteractorMP in BaseInteractor2, typing it to DortaVexPresenter and
 * DortaVexRouter; the class adds no state or behavior of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import dortavex.DortaVexInteractorMP;

import dailyearningspresenter.DortaVexPresenter;

import app.dortavex.DortaVexRouter;

import org.jetbrains.annotations.NotNull;

public final class DortaVexInteractor extends BaseInteractor2<DortaVexInteractorMP, DortaVexPresenter, DortaVexRouter> {
    public DortaVexInteractor(@NotNull DortaVexInteractorMP interactorMP) {
        super(interactorMP);
    }
}
