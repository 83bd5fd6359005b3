/*
 * Supplies the WelreRel shared interactor and router. A new WelreRelBuilder builds the interactor
 * from the caller's params, listener and presenter, along with the roles, analytics and strings
 * services from the parent component. The router binds the view, this package's wrapper interactor
 * and the component. The static methods forward to one Companion instance of Providers.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails;

import app.welrerel.WelreRelListener;
import app.welrerel.WelreRelParams;

import confirmbankdetailspresentation.WelreRelPresenter;

import confirmbankdetailsrib.WelreRelBuilderDeps;
import confirmbankdetailsrib.WelreRelRouter;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class WelreRelModule {
    @NotNull
    public static final Providers Companion = new Providers(null);

    // Static entry points delegating to the companion providers.
    @NotNull
    public static final confirmbankdetailsinteraction.WelreRelInteractor provideWelreRelInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull WelreRelBuilderDeps.ParentComponent parentComponent, @NotNull WelreRelPresenter presenter, @NotNull WelreRelParams params, @NotNull WelreRelListener listener) {
        return Companion.provideWelreRelInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params, listener);
    }

    @NotNull
    public static final WelreRelRouter router$partnerApp_V5_98_3_productionRelease(@NotNull WelreRelBuilderDeps.Component component, @NotNull WelreRelView view, @NotNull WelreRelInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Providers {
        public Providers() {
        }

        @NotNull
        public final confirmbankdetailsinteraction.WelreRelInteractor provideWelreRelInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull WelreRelBuilderDeps.ParentComponent parentComponent, @NotNull WelreRelPresenter presenter, @NotNull WelreRelParams params, @NotNull WelreRelListener listener) {
            // Each argument is checked first, so a null fails with its parameter name rather than
            // deeper in the builder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(listener, "listener");
            WelreRelBuilder welreRelBuilder = new WelreRelBuilder();
            // A new builder is made on every call, so each call yields a separate interactor. The
            // parent component's services are also looked up again each time.
            return welreRelBuilder.build(parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, parentComponent.rolesRepo(), parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final WelreRelRouter router$partnerApp_V5_98_3_productionRelease(@NotNull WelreRelBuilderDeps.Component component, @NotNull WelreRelView view, @NotNull WelreRelInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            return new WelreRelRouter(view, interactor, component);
        }

        /**
         * The marker is ignored; it only lets Companion be built through a distinct constructor
         * signature.
         */
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
