/*
 * Factory methods for the error screen, following the container module's pattern. The shared
 * interactor is built from the parent component's coroutine exception handler and strings
 * repository plus the presenter, params and listener. The router is built from the view, the
 * Android interactor and the component. Unlike the container router, it receives no child
 * components.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror;

import elnerio.builders.WelroRoErrorParams;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorBuilder;

import org.jetbrains.annotations.NotNull;

import updateerrorrib.WelroRoErrorComponent;
import app.bankdetails.updateerror.WelroRoErrorRouter;

public abstract class WelroRoErrorModule {

    @NotNull
    public static final updateerrormp.WelroRoErrorInteractor provideWelroRoErrorInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WelroRoErrorComponent.ParentComponent parentComponent,
            @NotNull updateerrorpresenter.WelroRoErrorPresenter presenter, @NotNull WelroRoErrorParams params,
            @NotNull updateerrormp.WelroRoErrorListener listener) {
        return new WelroRoErrorBuilder()
            .build(parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, parentComponent.stringsRepo());
    }

    @NotNull
    public static final WelroRoErrorRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WelroRoErrorComponent.Component component,
            @NotNull WelroRoErrorView view,
            @NotNull WelroRoErrorInteractor interactor) {
        return new WelroRoErrorRouter(view, interactor, component);
    }
}
