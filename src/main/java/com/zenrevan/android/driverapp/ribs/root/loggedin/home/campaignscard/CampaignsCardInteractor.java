/*
 * Gives the campaigns card a BaseInteractor2 typed to CampaignsCardInteractorMP,
 * CampaignsCardPresenter and CampaignsCardRouter. It adds no members and only forwards the
 * interactor to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard;

import campaignscardcore.CampaignsCardInteractorMP;

import campaignscardpresentation.CampaignsCardPresenter;

import dorvotor.CampaignsCardRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class CampaignsCardInteractor extends BaseInteractor2<CampaignsCardInteractorMP, CampaignsCardPresenter, CampaignsCardRouter> {

    public CampaignsCardInteractor(
            @NotNull CampaignsCardInteractorMP interactorMP) {
        super(interactorMP);
    }
}
