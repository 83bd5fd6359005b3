/*
 * Ties AdSpaceInteractorMP to the ad space presenter and router types through BaseInteractor2. It
 * adds no members and hands the interactor it receives to the base constructor unchanged.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace;

import adspacecore.AdSpaceInteractorMP;

import adspacepresentation.AdSpacePresenter;

import adspaceribs.AdSpaceRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class AdSpaceInteractor extends BaseInteractor2<AdSpaceInteractorMP, AdSpacePresenter, AdSpaceRouter> {
    public AdSpaceInteractor(@NotNull AdSpaceInteractorMP interactorMp) {
        super(interactorMp);
    }
}
