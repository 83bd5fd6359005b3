/*
 * Supplies the GarvaBex interactor and router. A new GarvaBexBuilder builds the interactor from
 * the caller's presenter and dependencies plus many services taken from the parent component. The
 * router combines the screen ViewGroup, the view, this package's interactor, the component and a
 * child builder. The static methods forward to one Companion instance of Providers, so both entry
 * points share the same logic.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card;

import android.view.ViewGroup;

import applanguage.GarvaBexDependency;
import applanguagecardinteraction.GarvaBexInteractorMP;
import garvabex.GarvaBexPlatformDependency;

import app.language.card.GarvaBexPresenter;

import applanguagecardrib.GarvaBexBuilderDeps;
import app.language2.GarvaBexRouter;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaBuilder;

import in.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import remoteconfig.RemoteConfigWrapper;

public abstract class GarvaBexModule {
    @NotNull
    public static final Providers Companion = new Providers(null);

    // Static entry points delegating to the companion providers.
    @NotNull
    public static final GarvaBexInteractorMP provideGarvaBexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GarvaBexBuilderDeps.ParentComponent parentComponent, @NotNull GarvaBexPresenter presenter, @NotNull GarvaBexDependency dependency, @NotNull GarvaBexPlatformDependency platformDependency) {
        return Companion.provideGarvaBexInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, platformDependency);
    }

    @NotNull
    public static final GarvaBexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ViewGroup screenView, @NotNull GarvaBexBuilderDeps.Component component, @NotNull GarvaBexView view, @NotNull GarvaBexInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(screenView, component, view, interactor);
    }

    public static final class Providers {
        public Providers() {
        }

        @NotNull
        public final GarvaBexInteractorMP provideGarvaBexInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GarvaBexBuilderDeps.ParentComponent parentComponent, @NotNull GarvaBexPresenter presenter, @NotNull GarvaBexDependency dependency, @NotNull GarvaBexPlatformDependency platformDependency) {
            // All four arguments are checked before any is used, so a null fails here with the
            // parameter name.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            GarvaBexBuilder garvaBexBuilder = new GarvaBexBuilder();
            // Arguments must follow the order GarvaBexBuilder.build expects: exception handler,
            // dependency, presenter, country repository, platform dependency, UI utility, two
            // analytics services, remote config and strings. A new RemoteConfigWrapper is made
            // around the remote config repository on every call.
            return garvaBexBuilder.build(parentComponent.interactorCoroutineExceptionHandler(), dependency, presenter, parentComponent.countryRepo(), platformDependency, parentComponent.uiUtility(), parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), new RemoteConfigWrapper(parentComponent.getRemoteConfigRepo()), parentComponent.stringsRepo());
        }

        @NotNull
        public final GarvaBexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ViewGroup screenView, @NotNull GarvaBexBuilderDeps.Component component, @NotNull GarvaBexView view, @NotNull GarvaBexInteractor interactor) {
            Intrinsics.checkNotNullParameter(screenView, "screenView");
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // A fresh LordaLiaBuilder is created from the same component for each router, so every
            // router gets its own builder backed by this screen's component.
            LordaLiaBuilder lordaLiaBuilder = new LordaLiaBuilder(component);
            // The router receives both screenView, the ViewGroup, and view, the screen's own
            // GarvaBexView.
            return new GarvaBexRouter(screenView, view, interactor, component, lordaLiaBuilder);
        }

        /**
         * The marker is ignored; this overload only gives Companion a distinct constructor
         * signature.
         */
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
