/*
 * Builds the two objects the RaldeVo screen needs: the shared-logic listener and the router. Each
 * static method forwards to the same-named method on the single Providers instance, which does the
 * work. RaldeVoBuilder assembles the listener from the parent component's HTTP client, coroutine
 * exception handler and locale stream, plus the presenter, UI actions and params. The router wraps
 * the view, the interactor, the child component and a view factory built over that component.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_demo;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoBuilder;

import org.jetbrains.annotations.NotNull;

import paymentdemomp.RaldeVoListener;
import payment.demo.RaldeVoParams;

import paymentdemorib.RaldeVoComponent;
import raldevo.RaldeVoRouter;

import app.raldevo.RaldeVoPresenter;

import paymentdemoviews.RaldeVoViewFactory;

import app.ui2.UiActions;

public abstract class RaldeVoModule {
  // Companion instance the static provider methods delegate to
  @NotNull
  public static final RaldeVoModule.Providers providers = new RaldeVoModule.Providers();

  @NotNull
  public static final RaldeVoListener provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RaldeVoComponent.ParentComponent parentComponent,
      @NotNull RaldeVoParams params, @NotNull UiActions uiUtility,
      @NotNull RaldeVoPresenter presenter) {
    return providers.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, params, uiUtility, presenter);
  }

  @NotNull
  public static final RaldeVoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull RaldeVoComponent.ChildComponent component,
      @NotNull RaldeVoView view, @NotNull RaldeVoInteractor interactor) {
    return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Providers {
    public Providers() {
    }

    @NotNull
    public final RaldeVoListener provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RaldeVoComponent.ParentComponent parentComponent,
        @NotNull RaldeVoParams params, @NotNull UiActions uiUtility,
        @NotNull RaldeVoPresenter presenter) {
      // Arguments are positional, so they must follow RaldeVoBuilder.build's order: HTTP client,
      // exception handler, locale stream, presenter, UI actions, params.
      return new RaldeVoBuilder().build(parentComponent.omsOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, uiUtility, params);
    }

    @NotNull
    public final RaldeVoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull RaldeVoComponent.ChildComponent component,
        @NotNull RaldeVoView view, @NotNull RaldeVoInteractor interactor) {
      // The view factory gets the same child component that is handed to the router.
      return new RaldeVoRouter(view, interactor, component, new RaldeVoViewFactory(component));
    }
  }
}
