/*
 * Supplies the two objects a DalvoNex screen needs. The first is a shared interactor that
 * DalvoNexBuilder assembles from the parent component's services plus the caller's presenter,
 * params and listener. The second is a DalvoNexRouter wired to the view, the root view group, the
 * local interactor and a navigator. The static entry points forward to the single companion
 * instance, which null-checks each argument before building. The router takes the local
 * DalvoNexInteractor type, not the shared one that the provider returns.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails;

import android.view.ViewGroup;

import currentdetailsnavigation.DalvoNexNavigator;

import currentdetailspresenter.DalvoNexPresenter;

import app.bankdetails.current.DalvoNexBuilder.DalvoNexComponent;
import app.bankdetails.current.DalvoNexRouter;

import currentdetailsshared.DalvoNexListener;
import app.bankdetails.current2.DalvoNexParams;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class DalvoNexModule {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final currentdetailsshared.DalvoNexInteractor provideDalvoNexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull DalvoNexComponent.ParentComponent parentComponent, @NotNull DalvoNexPresenter presenter, @NotNull DalvoNexParams params, @NotNull DalvoNexListener listener) {
        return companion.provideDalvoNexInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params, listener);
    }

    @NotNull
    public static final DalvoNexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull DalvoNexComponent.Component component, @NotNull DalvoNexView view, @NotNull ViewGroup rootViewGroup, @NotNull DalvoNexInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, rootViewGroup, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final currentdetailsshared.DalvoNexInteractor provideDalvoNexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull DalvoNexComponent.ParentComponent parentComponent, @NotNull DalvoNexPresenter presenter, @NotNull DalvoNexParams params, @NotNull DalvoNexListener listener) {
            // Each check throws at once with the parameter's name if a caller passes null, before
            // any dependency is pulled from the parent component.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Arguments are positional: exception handler, params, listener, presenter, then the
            // analytics, roles and strings repositories from the parent component. This order must
            // match DalvoNexBuilder.build. Each call makes a new builder, so each call yields a
            // separate interactor.
            return new DalvoNexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, parentComponent.analytics(), parentComponent.rolesRepo(), parentComponent.stringsRepo());
        }

        @NotNull
        public final DalvoNexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull DalvoNexComponent.Component component, @NotNull DalvoNexView view, @NotNull ViewGroup rootViewGroup, @NotNull DalvoNexInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(rootViewGroup, "rootViewGroup");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // A fresh DalvoNexNavigator is built from the same component on every call, so no
            // navigator is reused between routers.
            return new DalvoNexRouter(view, rootViewGroup, interactor, component, new DalvoNexNavigator(component));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
