/*
 * Supplies the two objects the expired-header screen is wired from: the ExpiredHeaderInteractorMP
 * built by PremiumSubscriptionLandingExpiredHeaderBuilder from parent-component services, and the
 * ExpiredHeaderRouter that joins the view, the interactor and the router component. Each static
 * method forwards its arguments unchanged to the same-named method on the shared Companion
 * instance, which does the construction. The calls have a fixed order: the interactor object is
 * built first, PremiumSubscriptionLandingExpiredHeaderInteractor takes it in its constructor, and
 * only that interactor can then be passed to the router method.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.expired_header;

import expiredheader.ExpiredHeaderDependency;
import expiredheader.ExpiredHeaderInteractorMP;

import expiredheaderview.ExpiredHeaderPresenter;

import in.porter.driverapp.shared.root.premium_subscription.expired_header.PremiumSubscriptionLandingExpiredHeaderBuilder;

import org.jetbrains.annotations.NotNull;

import expiredheaderrib.ExpiredHeaderComponent;
import expiredheaderrib.ExpiredHeaderRouter;

public abstract class PremiumSubscriptionLandingExpiredHeaderModule {

    /**
     * Single Companion instance created when the class initialises; Companion has no fields, so
     * calls through it share no state.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegating to the companion
    @NotNull
    public static final ExpiredHeaderInteractorMP providePremiumSubscriptionLandingExpiredHeaderInteractorMP(@NotNull ExpiredHeaderComponent.Parent parent, @NotNull ExpiredHeaderPresenter expiredHeaderPresenter, @NotNull ExpiredHeaderDependency expiredHeaderDependency) {
        return Companion.providePremiumSubscriptionLandingExpiredHeaderInteractorMP(parent, expiredHeaderPresenter, expiredHeaderDependency);
    }

    @NotNull
    public static final ExpiredHeaderRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ExpiredHeaderComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingExpiredHeaderView premiumSubscriptionLandingExpiredHeaderView, @NotNull PremiumSubscriptionLandingExpiredHeaderInteractor premiumSubscriptionLandingExpiredHeaderInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, premiumSubscriptionLandingExpiredHeaderView, premiumSubscriptionLandingExpiredHeaderInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ExpiredHeaderRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ExpiredHeaderComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingExpiredHeaderView premiumSubscriptionLandingExpiredHeaderView, @NotNull PremiumSubscriptionLandingExpiredHeaderInteractor premiumSubscriptionLandingExpiredHeaderInteractor) {
            // The router gets the view, the interactor and the router component in that order, and
            // unlike the landing and home routers it is given no child components.
            return new ExpiredHeaderRouter(premiumSubscriptionLandingExpiredHeaderView, premiumSubscriptionLandingExpiredHeaderInteractor, routerComponent);
        }

        @NotNull
        public final ExpiredHeaderInteractorMP providePremiumSubscriptionLandingExpiredHeaderInteractorMP(@NotNull ExpiredHeaderComponent.Parent parent, @NotNull ExpiredHeaderPresenter expiredHeaderPresenter, @NotNull ExpiredHeaderDependency expiredHeaderDependency) {
            // Reads three services from the parent (the coroutine exception handler, the locale
            // stream from the app language repository, and the strings repository) and passes them
            // with the dependency and presenter to a builder created anew on every call.
            return new PremiumSubscriptionLandingExpiredHeaderBuilder().build(parent.interactorCoroutineExceptionHandler(), parent.appLanguageRepository().provideLocaleStream(), expiredHeaderDependency, expiredHeaderPresenter, parent.stringsRepo());
        }
    }
}
