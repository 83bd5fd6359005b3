/*
 * Supplies the landing home screen's interactor object, built by
 * PremiumSubscriptionLandingHomeBuilder, and its router, which carries three child components:
 * home summary, expired header and purchase container. The static methods forward to the shared
 * Companion instance. The ExpiredHeaderComponent made here is the type whose Parent and
 * RouterComponent the expired-header module takes as inputs. The interactor object must be built
 * before PremiumSubscriptionLandingHomeInteractor, which in turn must exist before the router.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing_home;

import in.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing_home.PremiumSubscriptionLandingHomeBuilder;

import landinghome.PremiumSubscriptionLandingHomeDependency;
import landinghome.PremiumSubscriptionLandingHomeInteractorMP;

import landinghomeview.PremiumSubscriptionLandingHomePresenter;

import org.jetbrains.annotations.NotNull;

import homesummaryrib.HomeSummaryComponent;

import expiredheaderrib.ExpiredHeaderComponent;

import landinghomerib.PremiumSubscriptionLandingHomeComponent;
import landinghomerib.PremiumSubscriptionLandingHomeRouter;

import purchasecontainerrib.PurchaseContainerComponent;

public abstract class PremiumSubscriptionLandingHomeModule {

    /**
     * Single Companion instance created when the class initialises; it holds no fields.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegating to the companion
    @NotNull
    public static final PremiumSubscriptionLandingHomeInteractorMP providePremiumSubscriptionLandingHomeInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingHomeComponent.Parent parent, @NotNull PremiumSubscriptionLandingHomePresenter premiumSubscriptionLandingHomePresenter, @NotNull PremiumSubscriptionLandingHomeDependency premiumSubscriptionLandingHomeDependency) {
        return Companion.providePremiumSubscriptionLandingHomeInteractorMP$partnerApp_V5_98_3_productionRelease(parent, premiumSubscriptionLandingHomePresenter, premiumSubscriptionLandingHomeDependency);
    }

    @NotNull
    public static final PremiumSubscriptionLandingHomeRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingHomeComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingHomeView premiumSubscriptionLandingHomeView, @NotNull PremiumSubscriptionLandingHomeInteractor premiumSubscriptionLandingHomeInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, premiumSubscriptionLandingHomeView, premiumSubscriptionLandingHomeInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PremiumSubscriptionLandingHomeRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingHomeComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionLandingHomeView premiumSubscriptionLandingHomeView, @NotNull PremiumSubscriptionLandingHomeInteractor premiumSubscriptionLandingHomeInteractor) {
            // All three child components are built from this router's routerComponent. The landing
            // router also builds its own PurchaseContainerComponent, so this child type is created
            // at two levels of the tree.
            return new PremiumSubscriptionLandingHomeRouter(premiumSubscriptionLandingHomeView, premiumSubscriptionLandingHomeInteractor, routerComponent, new HomeSummaryComponent(routerComponent), new ExpiredHeaderComponent(routerComponent), new PurchaseContainerComponent(routerComponent));
        }

        @NotNull
        public final PremiumSubscriptionLandingHomeInteractorMP providePremiumSubscriptionLandingHomeInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PremiumSubscriptionLandingHomeComponent.Parent parent, @NotNull PremiumSubscriptionLandingHomePresenter premiumSubscriptionLandingHomePresenter, @NotNull PremiumSubscriptionLandingHomeDependency premiumSubscriptionLandingHomeDependency) {
            // Takes no OkHttp client, unlike the landing and purchase-container builders. Its
            // arguments and their order match the expired-header builder call: exception handler,
            // locale stream, dependency, presenter, then strings repository.
            return new PremiumSubscriptionLandingHomeBuilder().build(parent.interactorCoroutineExceptionHandler(), parent.appLanguageRepository().provideLocaleStream(), premiumSubscriptionLandingHomeDependency, premiumSubscriptionLandingHomePresenter, parent.stringsRepo());
        }
    }
}
