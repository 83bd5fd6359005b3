/*
 * Binds the server-configuration screen's shared logic to its presenter and router through the
 * base interactor, adding no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.serverconfig.di.ServerConfigurationRouter;

import serverconfigmp.ServerConfigurationInteractorMP;

import serverconfigui.ServerConfigurationPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ServerConfigurationInteractor extends BaseInteractor2<ServerConfigurationInteractorMP, ServerConfigurationPresenter, ServerConfigurationRouter> {
    public ServerConfigurationInteractor(@NotNull ServerConfigurationInteractorMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
