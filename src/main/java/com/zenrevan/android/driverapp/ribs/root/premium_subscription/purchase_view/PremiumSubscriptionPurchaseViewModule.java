/*
 * Static factory methods wire up the premium subscription purchase screen. One builds the shared
 * interactor from services on the parent component, plus the presenter and the dependency. The
 * other builds the router from the view, the interactor and the router component. Nothing is
 * cached, so each call creates new objects.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_view;

import in.porter.driverapp.shared.root.premium_subscription.purchase_view.PremiumSubscriptionPurchaseViewBuilder;

import org.jetbrains.annotations.NotNull;

import raldevo.RaldeVoViewFactory;

import premiumsubscription.PremiumSubscriptionDependency;
import premiumsubscription.PremiumSubscriptionPurchaseViewInteractorMP;

import premiumsubscriptionpresenter.PremiumSubscriptionPresenter;

import premiumsubscriptionrib.PremiumSubscriptionPurchaseViewComponent;
import premiumsubscriptionrib.PremiumSubscriptionPurchaseViewRouter;

public abstract class PremiumSubscriptionPurchaseViewModule {

    public static PremiumSubscriptionPurchaseViewRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull PremiumSubscriptionPurchaseViewComponent.RouterComponent component,
        @NotNull PremiumSubscriptionPurchaseView view,
        @NotNull PremiumSubscriptionPurchaseViewInteractor interactor
    ) {
        // The component is passed twice: once directly, and once wrapped in a new
        // RaldeVoViewFactory, so each router gets its own factory.
        return new PremiumSubscriptionPurchaseViewRouter(
            view,
            interactor,
            new RaldeVoViewFactory(component),
            component
        );
    }

    public static PremiumSubscriptionPurchaseViewInteractorMP providePremiumSubscriptionPurchaseViewInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull PremiumSubscriptionPurchaseViewComponent.ParentComponent parentComponent,
        @NotNull PremiumSubscriptionPresenter presenter,
        @NotNull PremiumSubscriptionDependency dependency
    ) {
        // Builder arguments are positional and must match build's order. The locale is passed as a
        // stream taken from the language repository, not as the repository itself.
        return new PremiumSubscriptionPurchaseViewBuilder().build(
            parentComponent.omsOkHttpClient(),
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency,
            presenter,
            parentComponent.uiUtility(),
            parentComponent.analytics(),
            parentComponent.stringsRepo()
        );
    }
}
