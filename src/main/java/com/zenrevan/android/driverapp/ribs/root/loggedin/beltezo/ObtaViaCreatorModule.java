/*
 * Builds the two pieces the ObtaViaCreator screen needs through static factory methods that
 * forward to one Companion instance. The interactor factory assembles the shared
 * ObtaViaCreatorInteractorMP from parent component services, the presenter and the dependency.
 * That MP is what ObtaViaCreatorInteractor wraps, and the interactor then goes into the router
 * factory together with the view and the router component. So the interactor factory must run, and
 * its result be wrapped, before a router can be made.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo;

import softcopydnpresenter.ObtaViaCreatorPresenter;

import softcopydnrib.ObtaViaCreatorComponent;
import beltezo.ObtaViaCreatorRouter;

import softcopydnlistener.ObtaViaCreatorListener;

import in.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorBuilder;

import navigation.ObtaViaCreatorNavigator;

import softcopydnprefs.ObtaViaCreatorPrefsStore;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import softcopydnshared.ObtaViaCreatorDependency;
import softcopydnshared.ObtaViaCreatorInteractorMP;

public abstract class ObtaViaCreatorModule {
    /**
     * One shared Companion; the null marker selects the overload that only chains to the
     * no-argument constructor.
     */
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static entry point that only delegates to the Companion method of the same name; the router
     * method below does the same.
     */
    @NotNull
    public static final ObtaViaCreatorInteractorMP provideObtaViaCreatorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ObtaViaCreatorComponent.ObtaViaCreatorParentComponent obtaViaCreatorParentComponent, @NotNull ObtaViaCreatorPresenter obtaViaCreatorPresenter, @NotNull ObtaViaCreatorDependency obtaViaCreatorDependency) {
        return companion.provideObtaViaCreatorInteractorMP$partnerApp_V5_98_3_productionRelease(obtaViaCreatorParentComponent, obtaViaCreatorPresenter, obtaViaCreatorDependency);
    }

    @NotNull
    public static final ObtaViaCreatorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ObtaViaCreatorComponent.ObtaViaCreatorRouterComponent obtaViaCreatorRouterComponent, @NotNull ObtaViaCreatorView obtaViaCreatorView, @NotNull ObtaViaCreatorInteractor obtaViaCreatorInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(obtaViaCreatorRouterComponent, obtaViaCreatorView, obtaViaCreatorInteractor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is never read.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ObtaViaCreatorInteractorMP provideObtaViaCreatorInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ObtaViaCreatorComponent.ObtaViaCreatorParentComponent obtaViaCreatorParentComponent, @NotNull ObtaViaCreatorPresenter obtaViaCreatorPresenter, @NotNull ObtaViaCreatorDependency obtaViaCreatorDependency) {
            // Each argument is checked in order, so only the first null throws, with its
            // Kotlin-side name such as "parentComponent".
            Intrinsics.checkNotNullParameter(obtaViaCreatorParentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(obtaViaCreatorPresenter, "presenter");
            Intrinsics.checkNotNullParameter(obtaViaCreatorDependency, "dependency");
            // Arguments reach the builder in this order: exception handler, locale stream,
            // dependency, presenter, a prefs store newly wrapped around the root prefs, then
            // strings; every call makes a new builder and a new prefs store.
            return new ObtaViaCreatorBuilder().build(obtaViaCreatorParentComponent.interactorCoroutineExceptionHandler(), obtaViaCreatorParentComponent.appLanguageRepository().provideLocaleStream(), obtaViaCreatorDependency, obtaViaCreatorPresenter, new ObtaViaCreatorPrefsStore(obtaViaCreatorParentComponent.rootPrefs()), obtaViaCreatorParentComponent.stringsRepo());
        }

        @NotNull
        public final ObtaViaCreatorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ObtaViaCreatorComponent.ObtaViaCreatorRouterComponent obtaViaCreatorRouterComponent, @NotNull ObtaViaCreatorView obtaViaCreatorView, @NotNull ObtaViaCreatorInteractor obtaViaCreatorInteractor) {
            Intrinsics.checkNotNullParameter(obtaViaCreatorRouterComponent, "component");
            Intrinsics.checkNotNullParameter(obtaViaCreatorView, "view");
            Intrinsics.checkNotNullParameter(obtaViaCreatorInteractor, "interactor");
            // Navigator and listener are both built from the same router component, and fresh ones
            // come with every router.
            return new ObtaViaCreatorRouter(obtaViaCreatorView, obtaViaCreatorInteractor, obtaViaCreatorRouterComponent, new ObtaViaCreatorNavigator(obtaViaCreatorRouterComponent), new ObtaViaCreatorListener(obtaViaCreatorRouterComponent));
        }
    }
}
