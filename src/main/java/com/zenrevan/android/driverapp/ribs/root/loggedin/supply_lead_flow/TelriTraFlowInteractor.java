/*
 * Interactor for the TelriTraFlow RIB, built around a shared TelriTraFlowInteractorMP and an
 * EmptyPresenter, that forwards back presses to whichever child router its TelriTraFlowRouter
 * currently has attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.supply_lead_flow;

import supplyleadflow.TelriTraFlowInteractorMP;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import javax.inject.Inject;

import routing.ChildRouter;

import rib.router.TelriTraFlowRouter;

import org.jetbrains.annotations.NotNull;

public final class TelriTraFlowInteractor extends BaseInteractor2<TelriTraFlowInteractorMP, EmptyPresenter, TelriTraFlowRouter> {
    /**
     * Constructor which should be used when creating the interactor.
     *
     * @param interactorMP shared interactor for this RIB.
     */
    @Inject
    public TelriTraFlowInteractor(@NotNull TelriTraFlowInteractorMP interactorMP) {
        super(interactorMP);
    }

    /**
     * Returns the attached child's answer; when no child is attached it returns false, reporting
     * the press as not handled by this flow.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = this.getRouter().getAttachedRouter();
        if (attachedRouter != null) {
            return attachedRouter.handleBackPress();
        }
        return false;
    }
}
