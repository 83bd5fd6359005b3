/*
 * Static factories for the storefront checkout screen. The interactor is built from
 * parent-component services, the presenter and the dependency. The router wraps the view, the
 * interactor, the component and a new RaldeVoViewFactory.
 */
package com.zenrevan.android.driverapp.ribs.root.storefront.checkout;

import storefront.checkout2.StorefrontCheckoutDependency;
import storefrontcheckout.StorefrontCheckoutInteractorMP;

import raldevo.RaldeVoViewFactory;

import storefrontcheckoutpresenter.StorefrontCheckoutPresenter;

import in.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.StorefrontCheckoutBuilder;

import org.jetbrains.annotations.NotNull;

import storefrontcheckoutrib.StorefrontCheckoutComponent;
import storefront.checkout.StorefrontCheckoutRouter;

public abstract class StorefrontCheckoutModule {

    public static StorefrontCheckoutInteractorMP provideStorefrontCheckoutInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull StorefrontCheckoutComponent.ParentComponent parentComponent,
        @NotNull StorefrontCheckoutPresenter presenter,
        @NotNull StorefrontCheckoutDependency dependency
    ) {
        // Unlike the premium purchase builder, this one gets no HTTP client or analytics. The
        // locale arrives as a stream from the language repository.
        return new StorefrontCheckoutBuilder()
            .build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                parentComponent.uiUtility(),
                parentComponent.stringsRepo()
            );
    }

    public static StorefrontCheckoutRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull StorefrontCheckoutComponent.RouterComponent component,
        @NotNull StorefrontCheckoutView view,
        @NotNull StorefrontCheckoutInteractor interactor
    ) {
        // Here the component comes before the view factory, the reverse of the premium purchase
        // router's order, so any reordering must follow this router's constructor.
        return new StorefrontCheckoutRouter(
            view,
            interactor,
            component,
            new RaldeVoViewFactory(component)
        );
    }
}
