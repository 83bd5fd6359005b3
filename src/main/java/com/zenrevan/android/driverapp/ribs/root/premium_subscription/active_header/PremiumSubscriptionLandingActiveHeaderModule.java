/*
 * Supplies the active header's component and router. Each static provider forwards to a shared
 * companion, whose methods null-check their arguments before constructing anything. The component
 * comes from a builder that takes the exception handler, locale stream and strings repository from
 * the parent interactor component, together with the given presenter and dependency. The router
 * joins the view, the interactor and the parent router component.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.active_header;

import in.porter.driverapp.shared.root.premium_subscription.active_header.PremiumSubscriptionLandingActiveHeaderBuilder;

import org.jetbrains.annotations.NotNull;

import qb0.PremiumSubscriptionLandingActiveHeaderParentComponent;
import qb0.PremiumSubscriptionLandingActiveHeaderRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import wg1.PremiumSubscriptionLandingActiveHeaderComponent;
import wg1.PremiumSubscriptionLandingActiveHeaderDependency;

import yg1.PremiumSubscriptionLandingActiveHeaderPresenter;

public abstract class PremiumSubscriptionLandingActiveHeaderModule {
    /**
     * Made once at class load; the static providers forward to it.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final PremiumSubscriptionLandingActiveHeaderComponent providePremiumSubscriptionLandingActiveHeaderInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull PremiumSubscriptionLandingActiveHeaderParentComponent.ParentInteractorComponent parentComponent,
            @NotNull PremiumSubscriptionLandingActiveHeaderPresenter presenter,
            @NotNull PremiumSubscriptionLandingActiveHeaderDependency dependency) {
        return companion.providePremiumSubscriptionLandingActiveHeaderInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter,
                dependency);
    }

    @NotNull
    public static final PremiumSubscriptionLandingActiveHeaderRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull PremiumSubscriptionLandingActiveHeaderParentComponent.ParentRouterComponent component,
            @NotNull PremiumSubscriptionLandingActiveHeaderView view,
            @NotNull PremiumSubscriptionLandingActiveHeaderInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        /**
         * Takes only a marker so the field above can be created as new Companion(null); it just
         * runs the no-argument constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final PremiumSubscriptionLandingActiveHeaderRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull PremiumSubscriptionLandingActiveHeaderParentComponent.ParentRouterComponent component,
                @NotNull PremiumSubscriptionLandingActiveHeaderView view,
                @NotNull PremiumSubscriptionLandingActiveHeaderInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor takes view, interactor and component, in a different order from this
            // method's parameters.
            return new PremiumSubscriptionLandingActiveHeaderRouter(view, interactor,
                    component);
        }

        @NotNull
        public final PremiumSubscriptionLandingActiveHeaderComponent providePremiumSubscriptionLandingActiveHeaderInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull PremiumSubscriptionLandingActiveHeaderParentComponent.ParentInteractorComponent parentComponent,
                @NotNull PremiumSubscriptionLandingActiveHeaderPresenter presenter,
                @NotNull PremiumSubscriptionLandingActiveHeaderDependency dependency) {
            // Arguments are null-checked before the builder runs, so a null fails with its
            // parameter name.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // This method takes presenter before dependency, but build takes dependency before
            // presenter. The exception handler, the locale stream from the app language repository
            // and the strings repository come from the parent component.
            return new PremiumSubscriptionLandingActiveHeaderBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency,
                    presenter, parentComponent.stringsRepo());
        }
    }
}
