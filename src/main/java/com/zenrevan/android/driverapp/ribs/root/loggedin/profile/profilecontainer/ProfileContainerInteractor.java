/*
 * Routes a back press on the profile container through its child routers, first the language
 * container and then DalvoNex, and reports whether either consumed it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer;

import app.di.factories.ProfileContainerRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import navigation.BackHandlingRouter;

import profilecontainermp.ProfileContainerInteractorMP;

import profilecontainerui.ProfileContainerPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileContainerInteractor extends BaseInteractor2<ProfileContainerInteractorMP, ProfileContainerPresenter, ProfileContainerRouter> {
    public ProfileContainerInteractor(@NotNull ProfileContainerInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    @Override
    public boolean handleBackPress() {
        BackHandlingRouter languageContainerRouter = getRouter().getLanguageContainerRouter();
        // Starts as true and is cleared only when both children are absent or decline; a null
        // router counts as declining.
        boolean handled = true;
        // The && short-circuits, so DalvoNex is consulted only when the language container is
        // missing or returns false. Example: language router null and DalvoNex returns true, so
        // handled stays true.
        if (!(languageContainerRouter != null && languageContainerRouter.handleBackPress())) {
            BackHandlingRouter dalvoNexRouter = getRouter().getDalvoNexRouter();
            if (!(dalvoNexRouter != null && dalvoNexRouter.handleBackPress())) {
                handled = false;
            }
        }
        return handled;
    }
}
