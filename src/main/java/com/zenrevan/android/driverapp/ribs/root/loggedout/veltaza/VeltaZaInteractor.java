/*
 * A platform-side interactor that wraps the shared VeltaZa interactor. It sends back presses to
 * whichever child router is attached at the time, and reports a press as unhandled when no child
 * is attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.veltaza;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import routing.ChildRouter;

import app.veltaza.di.VeltaZaRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class VeltaZaInteractor extends BaseInteractor2<countryresolvermp.VeltaZaInteractor, EmptyPresenter, VeltaZaRouter> {

    public VeltaZaInteractor(@NotNull countryresolvermp.VeltaZaInteractor veltaZaInteractor) {
        super(veltaZaInteractor);
        Intrinsics.checkNotNullParameter(veltaZaInteractor, "interactorMP");
    }

    /**
     * Returns false when no child router is attached, so the back press stays unhandled here;
     * otherwise the attached child's own result is returned unchanged.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        if (attachedRouter == null) {
            return false;
        }
        return attachedRouter.handleBackPress();
    }
}
