/*
 * Supplies the ad space screen's shared interactor and its router for injection. The interactor is
 * assembled from parent-component services plus the injected presenter, shared dependency and
 * dialer helper. The router joins the view, the AdSpaceInteractor wrapper and the component. The
 * static methods on the abstract class forward to the single Companion instance, which does the
 * actual construction.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace;

import adspacecore.AdSpaceInteractorMP;

import adspacedependency.SharedDependency;

import adspacepresentation.AdSpacePresenter;

import adspaceribs.AdSpaceBuilderComponents;
import adspaceribs.AdSpaceRouter;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import dialer.MakePhoneCallWithDialerChooser;

import in.porter.driverapp.shared.root.loggedin.home.adspace.AdSpaceBuilder;

import org.jetbrains.annotations.NotNull;

public abstract class AdSpaceModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * A static entry point that injection code can call without an instance. It delegates so the
     * construction logic exists only once, in Companion.
     */
    @NotNull
    public static final AdSpaceInteractorMP provideAdSpaceInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull AdSpaceBuilderComponents.ParentComponent parentComponent,
            @NotNull SharedDependency dependency,
            @NotNull AdSpacePresenter presenter,
            @NotNull MakePhoneCallWithDialerChooser makePhoneCallWithDialerChooser
    ) {
        return Companion.provideAdSpaceInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, dependency, presenter, makePhoneCallWithDialerChooser);
    }

    @NotNull
    public static final AdSpaceRouter router$partnerApp_V5_98_3_productionRelease(@NotNull AdSpaceBuilderComponents.Component component, @NotNull ComposeCardViewContainer view, @NotNull AdSpaceInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Holds the construction logic. It has no state, so the one Companion instance is shared by
     * both static forwards.
     */
    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final AdSpaceInteractorMP provideAdSpaceInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull AdSpaceBuilderComponents.ParentComponent parentComponent,
                @NotNull SharedDependency dependency,
                @NotNull AdSpacePresenter presenter,
                @NotNull MakePhoneCallWithDialerChooser makePhoneCallWithDialerChooser
        ) {

            // A fresh builder is created on each call and nothing is cached, so each request
            // yields a new AdSpaceInteractorMP.
            AdSpaceBuilder adSpaceBuilder = new AdSpaceBuilder();

            // Arguments are positional: the interactor coroutine exception handler, the locale
            // stream from the app language repository, presenter, shared dependency, analytics,
            // nudge manager, then the dialer helper. Any change must keep build's parameter order.
            return adSpaceBuilder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter,
                    dependency,
                    parentComponent.analytics(),
                    parentComponent.platformNudgeManager(),
                    makePhoneCallWithDialerChooser
            );
        }

        @NotNull
        public final AdSpaceRouter router$partnerApp_V5_98_3_productionRelease(@NotNull AdSpaceBuilderComponents.Component component, @NotNull ComposeCardViewContainer view, @NotNull AdSpaceInteractor interactor
        ) {
            // The view comes first, then the interactor and the component, the order
            // AdSpaceRouter's constructor takes.
            return new AdSpaceRouter(view, interactor, component);
        }
    }
}
