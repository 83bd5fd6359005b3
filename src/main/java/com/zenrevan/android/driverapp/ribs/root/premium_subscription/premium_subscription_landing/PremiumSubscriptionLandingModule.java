/*
 * Supplies the landing screen's wiring: the interactor object built by
 * PremiumSubscriptionLandingBuilder, a FailureListener taken from that object, and the router with
 * its child components and payment-history dependencies. Every static method forwards to the
 * same-named method on the shared Companion instance. The calls must follow dependency order: the
 * interactor object comes first, and both the FailureListener and
 * PremiumSubscriptionLandingInteractor are derived from it. The router then receives that
 * interactor together with the view.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing;

import landing.PremiumSubscriptionLandingDependency;
import landing.PremiumSubscriptionLandingInteractorMP;

import landingview.PremiumSubscriptionLandingPresenter;

import in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.PremiumSubscriptionLandingBuilder;

import failure.FailureListener;

import org.jetbrains.annotations.NotNull;

import landingrib.PremiumSubscriptionLandingComponent;
import landingrib.PremiumSubscriptionLandingRouter;

import landinghomerib.PremiumSubscriptionLandingHomeComponent;

import purchasecontainerrib.PurchaseContainerComponent;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

public abstract class PremiumSubscriptionLandingModule {

    /**
     * Single Companion instance created when the class initialises; it has no fields, so the
     * forwarding methods share no state through it.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegating to the companion
    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingInteractorMP premiumSubscriptionLandingInteractorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(premiumSubscriptionLandingInteractorMP);
    }

    @NotNull
    public static final PremiumSubscriptionLandingInteractorMP providePremiumSubscriptionLandingInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingComponent.Parent parent, @NotNull PremiumSubscriptionLandingPresenter premiumSubscriptionLandingPresenter, @NotNull PremiumSubscriptionLandingDependency premiumSubscriptionLandingDependency) {
        return Companion.providePremiumSubscriptionLandingInteractorMP$partnerApp_V5_98_3_productionRelease(parent, premiumSubscriptionLandingPresenter, premiumSubscriptionLandingDependency);
    }

    @NotNull
    public static final PremiumSubscriptionLandingRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingView premiumSubscriptionLandingView, @NotNull PremiumSubscriptionLandingInteractor premiumSubscriptionLandingInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, premiumSubscriptionLandingView, premiumSubscriptionLandingInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PremiumSubscriptionLandingRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingView premiumSubscriptionLandingView, @NotNull PremiumSubscriptionLandingInteractor premiumSubscriptionLandingInteractor) {
            // The router takes seven arguments: the view, the interactor, the router component,
            // the home and purchase-container child components, and the analytics and strings
            // dependency objects. All four of the last are built from the same routerComponent, so
            // every child draws on this screen's router component.
            return new PremiumSubscriptionLandingRouter(premiumSubscriptionLandingView, premiumSubscriptionLandingInteractor, routerComponent, new PremiumSubscriptionLandingHomeComponent(routerComponent), new PurchaseContainerComponent(routerComponent), new PaymentHistoryAnalyticsDependency(routerComponent), new PaymentHistoryStringsDependency(routerComponent));
        }

        @NotNull
        public final PremiumSubscriptionLandingInteractorMP providePremiumSubscriptionLandingInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingComponent.Parent parent, @NotNull PremiumSubscriptionLandingPresenter premiumSubscriptionLandingPresenter, @NotNull PremiumSubscriptionLandingDependency premiumSubscriptionLandingDependency) {
            // Unlike the expired-header and home builders, this one receives the parent's
            // omsOkHttpClient as its first argument and takes the presenter before the dependency.
            // It gets no strings repository from the parent.
            return new PremiumSubscriptionLandingBuilder().build(parent.omsOkHttpClient(), parent.interactorCoroutineExceptionHandler(), parent.appLanguageRepository().provideLocaleStream(), premiumSubscriptionLandingPresenter, premiumSubscriptionLandingDependency);
        }

        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingInteractorMP premiumSubscriptionLandingInteractorMP) {
            // Uses the qualified inner-class creation syntax, so the new FailureListenerImpl is
            // bound to the given interactor object and can reach that instance's members. Each
            // call creates a separate listener tied to the same instance.
            return premiumSubscriptionLandingInteractorMP.new FailureListenerImpl();
        }
    }
}
