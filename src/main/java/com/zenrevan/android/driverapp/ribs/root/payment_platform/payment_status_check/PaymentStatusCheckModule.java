/*
 * Supplies the payment status check screen's component and router, with each static method
 * forwarding to the Companion instance. The component builder receives the parent's UI utility,
 * coroutine exception handler and locale stream, together with the caller's HTTP client, presenter
 * and PaymentStatusCheckDependency. The router joins the view, interactor and router component and
 * has no child builder.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check;

import eg1.PaymentStatusCheckComponent;
import miledor.PaymentStatusCheckDependency;

import gg1.PaymentStatusCheckPresenter;

import in.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckBuilder;

import garvevik.PaymentStatusCheckRouter;
import kb0.PaymentStatusCheckRouterDependency;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

public abstract class PaymentStatusCheckModule {
    /**
     * The shared instance holds the provider logic that the static methods delegate to.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public static final PaymentStatusCheckRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentStatusCheckRouterDependency.RouterComponent routerComponent, @NotNull PaymentStatusCheckView paymentStatusCheckView, @NotNull PaymentStatusCheckInteractor paymentStatusCheckInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, paymentStatusCheckView, paymentStatusCheckInteractor);
    }

    /**
     * Of the six builder arguments, three come from these parameters: the HTTP client, the
     * dependency and the presenter. The other three are read from the parent component inside the
     * Companion.
     */
    @NotNull
    public static final PaymentStatusCheckComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient, @NotNull PaymentStatusCheckRouterDependency.ParentComponent parentComponent, @NotNull PaymentStatusCheckDependency paymentStatusCheckDependency, @NotNull PaymentStatusCheckPresenter paymentStatusCheckPresenter) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(httpClient, parentComponent, paymentStatusCheckDependency, paymentStatusCheckPresenter);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final PaymentStatusCheckComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient, @NotNull PaymentStatusCheckRouterDependency.ParentComponent parentComponent, @NotNull PaymentStatusCheckDependency paymentStatusCheckDependency, @NotNull PaymentStatusCheckPresenter paymentStatusCheckPresenter) {
            // The HTTP client is injected as a parameter rather than read from the parent
            // component, so whoever provides HttpClient decides which client is used. UI utility and
            // locale stream do come from the parent.
            return new PaymentStatusCheckBuilder().build(parentComponent.uiUtility(), httpClient, parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), paymentStatusCheckPresenter, paymentStatusCheckDependency);
        }

        @NotNull
        public final PaymentStatusCheckRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentStatusCheckRouterDependency.RouterComponent routerComponent, @NotNull PaymentStatusCheckView paymentStatusCheckView, @NotNull PaymentStatusCheckInteractor paymentStatusCheckInteractor) {
            // The router has no child builder, so back handling stays with the interactor's
            // onBackClick call.
            return new PaymentStatusCheckRouter(paymentStatusCheckView, paymentStatusCheckInteractor, routerComponent);
        }
    }
}
