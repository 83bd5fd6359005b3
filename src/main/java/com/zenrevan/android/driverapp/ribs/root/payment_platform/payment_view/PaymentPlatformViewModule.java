/*
 * Provides the payment platform view's component, its router, and a StorefrontAlsavioEnabled
 * object. Each static method forwards to the shared companion, whose methods null-check every
 * argument. The StorefrontAlsavioEnabled object is built from remote config and app config. It is
 * then passed into a builder along with an HTTP client, payment manager, listener, params and
 * presenter; the builder also draws the exception handler, locale stream, UI utility, analytics
 * and strings repository from the parent interactor component. The router gets the view, the
 * interactor and the parent router component, plus a helper and a navigator, each built over that
 * same parent router component.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_view;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewBuilder;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import nb0.PaymentPlatformViewParentComponent;
import paymentplatform.view.PaymentPlatformViewRouter;

import ob0.StorefrontAlsavioEnabledImpl;

import og1.PaymentPlatformViewComponent;
import payment.platform.PaymentPlatformViewParams;

import org.jetbrains.annotations.NotNull;

import pi1.StorefrontAlsavioEnabled;

import qg1.PaymentPlatformViewPresenter;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import w10.PaymentPlatformViewRouterHelper;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import xb0.PaymentNavigator;

import app.payment3.PaymentManager;

public abstract class PaymentPlatformViewModule {

  /**
   * Created once at class load; all three static providers forward to this instance.
   */
  @NotNull
  public static final Companion companion = new Companion(null);

  @NotNull
  public static final PaymentPlatformViewComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient,
      @NotNull PaymentPlatformViewParentComponent.ParentInteractorComponent parentComponent, @NotNull PaymentPlatformViewParams params,
      @NotNull PaymentPlatformViewPresenter presenter, @NotNull PaymentPlatformViewListener listener,
      @NotNull PaymentManager paymentManager, @NotNull StorefrontAlsavioEnabled isStorefrontAlsavioEnabled) {
    return companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(httpClient, parentComponent, params, presenter, listener,
        paymentManager, isStorefrontAlsavioEnabled);
  }

  /**
   * Its result type is the one the component provider takes as isStorefrontAlsavioEnabled.
   */
  @NotNull
  public static final StorefrontAlsavioEnabled provideIsStorefrontAlsavioEnabled$partnerApp_V5_98_3_productionRelease(@NotNull RemoteConfigRepo remoteConfigRepo,
      @NotNull AppConfigProvider appConfigRepo) {
    return companion.provideIsStorefrontAlsavioEnabled$partnerApp_V5_98_3_productionRelease(remoteConfigRepo, appConfigRepo);
  }

  @NotNull
  public static final PaymentPlatformViewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentPlatformViewParentComponent.ParentRouterComponent component,
      @NotNull PaymentPlatformView view, @NotNull PaymentPlatformViewInteractor interactor) {
    return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final PaymentPlatformViewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentPlatformViewParentComponent.ParentRouterComponent component,
        @NotNull PaymentPlatformView view, @NotNull PaymentPlatformViewInteractor interactor) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // The helper and the navigator are built new on each call, both over the same parent router
      // component that the router itself receives.
      return new PaymentPlatformViewRouter(view, interactor, component, new PaymentPlatformViewRouterHelper(component),
          new PaymentNavigator(component));
    }

    @NotNull
    public final PaymentPlatformViewComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient,
        @NotNull PaymentPlatformViewParentComponent.ParentInteractorComponent parentComponent, @NotNull PaymentPlatformViewParams params,
        @NotNull PaymentPlatformViewPresenter presenter, @NotNull PaymentPlatformViewListener listener,
        @NotNull PaymentManager paymentManager, @NotNull StorefrontAlsavioEnabled isStorefrontAlsavioEnabled) {
      // All seven arguments are checked before any is used, so a null fails here with the
      // parameter's name rather than inside the builder.
      Intrinsics.checkNotNullParameter(httpClient, "httpClient");
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(paymentManager, "paymentManager");
      Intrinsics.checkNotNullParameter(isStorefrontAlsavioEnabled, "isStorefrontAlsavioEnabled");
      // Eleven arguments in this order: httpClient, exception handler, locale stream, listener,
      // presenter, UI utility, params, analytics, paymentManager, the StorefrontAlsavioEnabled
      // object, strings repository. Five of them come from parentComponent, with the locale stream
      // taken through its app language repository, and the other six are passed straight through
      // from this method's parameters.
      return new PaymentPlatformViewBuilder()
          .build(httpClient, parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), listener, presenter,
                  parentComponent.uiUtility(), params, parentComponent.analytics(), paymentManager, isStorefrontAlsavioEnabled,
                  parentComponent.stringsRepo());
    }

    @NotNull
    public final StorefrontAlsavioEnabled provideIsStorefrontAlsavioEnabled$partnerApp_V5_98_3_productionRelease(@NotNull RemoteConfigRepo remoteConfigRepo,
        @NotNull AppConfigProvider appConfigRepo) {
      Intrinsics.checkNotNullParameter(remoteConfigRepo, "remoteConfigRepo");
      Intrinsics.checkNotNullParameter(appConfigRepo, "appConfigRepo");
      // Returns a new instance on each call; how the remote config and app config are combined is
      // left to StorefrontAlsavioEnabledImpl.
      return new StorefrontAlsavioEnabledImpl(remoteConfigRepo, appConfigRepo);
    }
  }
}
