/*
 * Forwards the WeeklySummaryInteractorMP to BaseInteractor2, whose type arguments link this
 * interactor to WeeklySummaryPresenter and WeeklySummaryRouter; the class defines nothing beyond
 * this one constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import weeklysummary.WeeklySummaryInteractorMP;

import weeklysummarypresenter.WeeklySummaryPresenter;

import weeklysummary.WeeklySummaryRouter;

/**
 * Interactor boundary for [WeeklySummary] RIB.
 **/
public final class WeeklySummaryInteractor extends BaseInteractor2<WeeklySummaryInteractorMP, WeeklySummaryPresenter, WeeklySummaryRouter> {
    public WeeklySummaryInteractor(@NotNull WeeklySummaryInteractorMP interactorMP) {
        super(interactorMP);
    }
}
