/*
 * Supplies the purchase container's interactor object from
 * PremiumSubscriptionPurchaseContainerBuilder, its router with a purchase summary child and two
 * payment-history dependency objects, and a FailureListener bound to the interactor object. The
 * static methods forward to the shared Companion instance. The interactor object comes first, and
 * both the FailureListener and PremiumSubscriptionPurchaseContainerInteractor are derived from it.
 * The router then takes that interactor with the view.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_container;

import in.porter.driverapp.shared.root.premium_subscription.purchase_container.PremiumSubscriptionPurchaseContainerBuilder;

import failure.FailureListener;

import purchasecontainer.PurchaseContainerDependency;
import purchasecontainer.PurchaseContainerInteractorMP;

import purchasecontainerview.PurchaseContainerPresenter;

import org.jetbrains.annotations.NotNull;

import purchasecontainerrib.PurchaseContainerComponent;
import purchasecontainerrib.PurchaseContainerRouter;

import purchasesummaryrib.PurchaseSummaryComponent;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

public abstract class PremiumSubscriptionPurchaseContainerModule {

    /**
     * Single Companion instance created when the class initialises; it has no fields, so the
     * static entry points share no state.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegating to the companion
    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerInteractorMP purchaseContainerInteractorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(purchaseContainerInteractorMP);
    }

    @NotNull
    public static final PurchaseContainerInteractorMP providePremiumSubscriptionPurchaseContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerComponent.Parent parent, @NotNull PurchaseContainerPresenter purchaseContainerPresenter, @NotNull PurchaseContainerDependency purchaseContainerDependency) {
        return Companion.providePremiumSubscriptionPurchaseContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parent, purchaseContainerPresenter, purchaseContainerDependency);
    }

    @NotNull
    public static final PurchaseContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionPurchaseContainerView premiumSubscriptionPurchaseContainerView, @NotNull PremiumSubscriptionPurchaseContainerInteractor premiumSubscriptionPurchaseContainerInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, premiumSubscriptionPurchaseContainerView, premiumSubscriptionPurchaseContainerInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PurchaseContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerComponent.RouterComponent routerComponent, @NotNull PremiumSubscriptionPurchaseContainerView premiumSubscriptionPurchaseContainerView, @NotNull PremiumSubscriptionPurchaseContainerInteractor premiumSubscriptionPurchaseContainerInteractor) {
            // The argument order differs from the landing router: here the analytics and strings
            // dependency objects come before the PurchaseSummaryComponent child. All three are
            // built from the same routerComponent passed in.
            return new PurchaseContainerRouter(premiumSubscriptionPurchaseContainerView, premiumSubscriptionPurchaseContainerInteractor, routerComponent, new PaymentHistoryAnalyticsDependency(routerComponent), new PaymentHistoryStringsDependency(routerComponent), new PurchaseSummaryComponent(routerComponent));
        }

        @NotNull
        public final PurchaseContainerInteractorMP providePremiumSubscriptionPurchaseContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerComponent.Parent parent, @NotNull PurchaseContainerPresenter purchaseContainerPresenter, @NotNull PurchaseContainerDependency purchaseContainerDependency) {
            // Draws the same three parent services as the landing builder (omsOkHttpClient, the
            // exception handler and the locale stream) but passes the dependency before the
            // presenter, the reverse of the landing builder call.
            return new PremiumSubscriptionPurchaseContainerBuilder().build(parent.omsOkHttpClient(), parent.interactorCoroutineExceptionHandler(), parent.appLanguageRepository().provideLocaleStream(), purchaseContainerDependency, purchaseContainerPresenter);
        }

        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull PurchaseContainerInteractorMP purchaseContainerInteractorMP) {
            // Qualified inner-class creation binds the new FailureListenerImpl to this interactor
            // object, so failures it receives reach that instance. Each call makes a separate
            // listener on the same instance.
            return purchaseContainerInteractorMP.new FailureListenerImpl();
        }
    }
}
