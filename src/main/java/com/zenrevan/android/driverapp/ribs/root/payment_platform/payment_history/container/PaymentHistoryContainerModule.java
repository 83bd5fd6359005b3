/*
 * Supplies the payment history container's dependencies: the app user, the shared interactor, two
 * listeners bound to that interactor, and the router. Each static method forwards to the
 * same-named method on the single Providers instance. The AppUser is an input to both the
 * interactor provider and the router provider, so it must be resolved before either one. The
 * failure listener and the payment-history listener are inner-class instances created on an
 * existing interactor, so that interactor must be built before either listener can be.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container;

import com.zenrevan.android.driverapp.ribs.root.loggedin.LoggedInModule;

import failure.FailureListener;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerBuilder;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

import paymenthistory2.PaymentHistoryListener;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorycontainermp.PaymentHistoryContainerInteractorMP;
import app.payment.history.PaymentHistoryContainerListener;
import app.payment.history.PaymentHistoryContainerParams;

import paymenthistorycontainerrib.PaymentHistoryContainerComponent;
import app.payment.history2.PaymentHistoryContainerRouter;

import paymenthistorycontainerui.PaymentHistoryContainerPresenter;

import paymenthistoryrouting.PaymentHistoryRouterDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

import kotlinx.coroutines.flow.Flow;

import app.data.AppUser;

public abstract class PaymentHistoryContainerModule {
  // Companion instance the static provider methods delegate to
  @NotNull
  public static final PaymentHistoryContainerModule.Providers providers = new PaymentHistoryContainerModule.Providers();

  @NotNull
  public static final AppUser provideAppUser$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ParentComponent parentComponent) {
    return providers.provideAppUser$partnerApp_V5_98_3_productionRelease(parentComponent);
  }

  @NotNull
  public static final FailureListener provideFailureListenerImpl$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerInteractorMP interactorMP) {
    return providers.provideFailureListenerImpl$partnerApp_V5_98_3_productionRelease(interactorMP);
  }

  @NotNull
  public static final PaymentHistoryContainerInteractorMP providePaymentContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ParentComponent parentComponent,
      @NotNull PaymentHistoryContainerPresenter presenter,
      @NotNull PaymentHistoryContainerListener listener, @NotNull PaymentHistoryContainerParams params,
      @NotNull AppUser appUser) {
    // AppUser arrives as a parameter, so provideAppUser has to run before this provider can be
    // called.
    return providers.providePaymentContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, listener, params, appUser);
  }

  @NotNull
  public static final PaymentHistoryListener providePaymentHistoryViewListener$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerInteractorMP interactorMP) {
    return providers.providePaymentHistoryViewListener$partnerApp_V5_98_3_productionRelease(interactorMP);
  }

  @NotNull
  public static final PaymentHistoryContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ChildComponent component,
      @NotNull PaymentHistoryContainerView view, @NotNull PaymentHistoryContainerInteractor interactor,
      @NotNull AppUser appUser) {
    return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor, appUser);
  }

  public static final class Providers {
    public Providers() {
    }

    @NotNull
    public final AppUser provideAppUser$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ParentComponent parentComponent) {
      // The app user is not built here. It comes from LoggedInModule's provider, fed with the
      // parent component's app state, auth repository and app config repository.
      return LoggedInModule.Companion.provideAppUser$partnerApp_V5_98_3_productionRelease(parentComponent.appState(), parentComponent.authRepository(), parentComponent.getAppConfigRepo());
    }

    @NotNull
    public final FailureListener provideFailureListenerImpl$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerInteractorMP interactorMP) {
      // Qualified inner-class creation: the listener holds the given interactor as its enclosing
      // instance. Passing a different interactor yields a listener bound to that one instead.
      return interactorMP.new FailureListenerImpl();
    }

    @NotNull
    public final PaymentHistoryContainerInteractorMP providePaymentContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ParentComponent parentComponent,
        @NotNull PaymentHistoryContainerPresenter presenter, @NotNull PaymentHistoryContainerListener listener, @NotNull PaymentHistoryContainerParams params, @NotNull AppUser appUser) {
      PaymentHistoryContainerBuilder builder = new PaymentHistoryContainerBuilder();
      HttpClient httpClient = parentComponent.omsOkHttpClient();
      Flow<Locale> localeStream = parentComponent.appLanguageRepository().provideLocaleStream();
      // The builder takes its arguments by position: HTTP client, exception handler, locale
      // stream, presenter, listener, params, strings repository, then the app user.
      return builder.build(httpClient, parentComponent.interactorCoroutineExceptionHandler(), localeStream, presenter, listener, params, parentComponent.stringsRepo(), appUser);
    }

    @NotNull
    public final PaymentHistoryListener providePaymentHistoryViewListener$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerInteractorMP interactorMP) {
      // Like the failure listener, this is created as an inner instance of the given interactor,
      // so both listeners share one enclosing interactor when they receive the same one.
      return interactorMP.new PaymentHistoryViewListener();
    }

    @NotNull
    public final PaymentHistoryContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentHistoryContainerComponent.ChildComponent component,
        @NotNull PaymentHistoryContainerView view, @NotNull PaymentHistoryContainerInteractor interactor, @NotNull AppUser appUser) {
      // The analytics, strings and router dependency objects are each built fresh from the same
      // child component on every call. The app user is passed straight through to the router.
      return new PaymentHistoryContainerRouter(view, interactor, component, new PaymentHistoryAnalyticsDependency(component), new PaymentHistoryStringsDependency(component), new PaymentHistoryRouterDependency(component), appUser);
    }
  }
}
