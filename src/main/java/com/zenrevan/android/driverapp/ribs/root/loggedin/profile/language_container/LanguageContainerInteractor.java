/*
 * Lets a language-container screen pass a back press down to whichever of its two child routers is
 * attached, and reports whether one of them consumed it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container;

import profile.languagecontainer.LanguageContainerRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import languagecontainermp.LanguageContainerInteractorMP;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageContainerInteractor extends BaseInteractor2<LanguageContainerInteractorMP, LanguageContainerView, LanguageContainerRouter> {
    public LanguageContainerInteractor(@NotNull LanguageContainerInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    @Override
    public boolean handleBackPress() {
        // Detached children come back null and are dropped by filterNotNull. RalveRex is asked
        // before GarvaBex, so when both are attached and RalveRex consumes the press, GarvaBex
        // never sees it.
        for (ChildRouter childRouter : CollectionsKt.filterNotNull(CollectionsKt.listOf(new ChildRouter[]{getRouter().getRalveRexRouter(), getRouter().getGarvaBexRouter()}))) {
            if (childRouter.handleBackPress()) {
                return true;
            }
        }
        // Reached when the filtered list is empty or no child consumed the press.
        return false;
    }
}
