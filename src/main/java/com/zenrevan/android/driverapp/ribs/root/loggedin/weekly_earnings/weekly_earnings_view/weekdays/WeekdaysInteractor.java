/*
 * Passes the WeekdaysInteractorMP to BaseInteractor2 as given, with type arguments that tie this
 * interactor to WeekdaysPresenter and WeekdaysRouter; all behavior comes from the base class or
 * that MP.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import weekdays.WeekdaysInteractorMP;

import weekdayspresenter.WeekdaysPresenter;

import app.earnings.weekdays.WeekdaysRouter;

/**
 * Interactor boundary for [Weekdays] RIB.
 **/
public final class WeekdaysInteractor extends BaseInteractor2<WeekdaysInteractorMP, WeekdaysPresenter, WeekdaysRouter> {
    public WeekdaysInteractor(@NotNull WeekdaysInteractorMP interactorMP) {
        super(interactorMP);
    }
}
