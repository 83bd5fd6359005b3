/*
 * Builds the GarvaBex home screen card's shared interactor and its router for injection. Building
 * the interactor pulls coroutine error handling, country, UI, analytics, remote config and strings
 * services from the parent component, then combines them with the injected presenter and
 * dependencies. Building the router adds a LordaLiaBuilder made from the screen's component, so
 * the router can create that child. The abstract class's static methods forward to the shared
 * Companion, which does all the construction.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card;

import abconfig.RootAbConfigDelegate;

import android.view.ViewGroup;

import applanguage.GarvaBexDependency;
import applanguagecardcore.GarvaBexInteractorMP;
import garvabex.GarvaBexPlatformDependency;

import app.language.card.GarvaBexPresenter;

import applanguagecardribs.GarvaBexHomeScreenBuilderComponents;
import applanguagecardribs.GarvaBexHomeScreenRouter;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaBuilder;

import in.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class GarvaBexHomeScreenModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Static forward to Companion that keeps the parameter order: parentComponent, presenter,
     * dependency, platformDependency.
     */
    @NotNull
    public static final GarvaBexInteractorMP provideGarvaBexHomeScreenInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull GarvaBexHomeScreenBuilderComponents
                    .ParentComponent parentComponent,
            @NotNull GarvaBexPresenter presenter,
            @NotNull GarvaBexDependency dependency,
            @NotNull GarvaBexPlatformDependency platformDependency
    ) {
        return Companion.provideGarvaBexHomeScreenInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, platformDependency);
    }

    /**
     * screenView, a plain ViewGroup, and view, the GarvaBexHomeScreenView, are separate inputs,
     * and both reach the router.
     */
    @NotNull
    public static final GarvaBexHomeScreenRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
                                                                 ViewGroup screenView,
                                                         @NotNull GarvaBexHomeScreenBuilderComponents
                                                                 .Component component,
                                                         @NotNull GarvaBexHomeScreenView view,
                                                         @NotNull GarvaBexHomeScreenInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(screenView, component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final GarvaBexInteractorMP provideGarvaBexHomeScreenInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull GarvaBexHomeScreenBuilderComponents
                        .ParentComponent parentComponent,
                @NotNull GarvaBexPresenter presenter,
                @NotNull GarvaBexDependency dependency,
                @NotNull GarvaBexPlatformDependency platformDependency
        ) {

            // A new builder is made on each call, so no interactor instance is shared between
            // requests.
            GarvaBexHomeScreenBuilder garvaBexHomeScreenBuilder
                    = new GarvaBexHomeScreenBuilder();

            // Wraps the parent's remote config repository in a RootAbConfigDelegate created on
            // each call. The builder receives this delegate rather than the raw repository.
            RootAbConfigDelegate abConfigDelegate
                    = new RootAbConfigDelegate(
                    parentComponent.getRemoteConfigRepo()
            );
            // Order matters: exception handler, dependency, presenter, country repo, platform
            // dependency, UI utility, analytics, Firebase analytics manager, AB config delegate,
            // strings repo. Here dependency comes before presenter, the reverse of this method's
            // own parameters.
            return garvaBexHomeScreenBuilder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    presenter,
                    parentComponent.countryRepo(),
                    platformDependency,
                    parentComponent.uiUtility(),
                    parentComponent.analytics(),
                    parentComponent.firebaseAnalyticsManager(),
                    abConfigDelegate,
                    parentComponent.stringsRepo()
            );
        }

        @NotNull
        public final GarvaBexHomeScreenRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
                                                                     ViewGroup screenView,
                                                             @NotNull GarvaBexHomeScreenBuilderComponents
                                                                     .Component component,
                                                             @NotNull GarvaBexHomeScreenView view,
                                                             @NotNull GarvaBexHomeScreenInteractor interactor
        ) {
            // The LordaLiaBuilder gets the same component that the router receives, so the child
            // it builds draws on that component.
            LordaLiaBuilder builder = new LordaLiaBuilder(component);

            // The router takes screenView and view first, then the interactor, the component and
            // the child builder.
            return new GarvaBexHomeScreenRouter(screenView, view, interactor,
                    component, builder);
        }
    }
}
