/*
 * Interactor for the year selection screen whose only addition is back-press handling, which it
 * passes to an attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

import yearselectionmp.YearSelectionInteractorMP;

import app.yearselection2.YearSelectionRouter;

import yearselectionui.YearSelectionPresenter;

public final class YearSelectionInteractor extends BaseInteractor2<YearSelectionInteractorMP, YearSelectionPresenter, YearSelectionRouter> {

    /**
     * The base class receives interactorMP before the null check below runs.
     */
    public YearSelectionInteractor(@NotNull YearSelectionInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    /**
     * With no child attached, the press is reported as unhandled by returning false. Otherwise the
     * child's result decides.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter child = getRouter().getAttachedRouter();
        if (child != null) {
            return child.handleBackPress();
        }
        return false;
    }
}
