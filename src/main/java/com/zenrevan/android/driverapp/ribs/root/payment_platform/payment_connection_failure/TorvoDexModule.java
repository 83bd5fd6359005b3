/*
 * Creates the shared-logic interactor and the router for the payment connection failure screen.
 * Each static method forwards to the matching method on the single Providers instance.
 * TorvoDexBuilder builds the interactor from the parent component's coroutine exception handler,
 * locale stream, analytics and strings repository, along with the presenter and the dependency.
 * The router gets the view, the interactor and the child component.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure;

import in.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexBuilder;

import org.jetbrains.annotations.NotNull;

import paymentconnectionfailuremp.ConnectionFailureDependency;
import paymentconnectionfailuremp.ConnectionFailureInteractor;

import paymentconnectionfailurerib.TorvoDexComponent;
import lorbelix.TorvoDexRouter;

import paymentconnectionfailureui.ConnectionFailurePresenter;

public abstract class TorvoDexModule {
  // Companion instance the static provider methods delegate to
  @NotNull
  public static final TorvoDexModule.Providers providers = new TorvoDexModule.Providers();

  @NotNull
  public static final ConnectionFailureInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull TorvoDexComponent.ParentComponent parentComponent,
      @NotNull ConnectionFailurePresenter presenter, @NotNull ConnectionFailureDependency dependency) {
    return providers.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
  }

  @NotNull
  public static final TorvoDexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TorvoDexComponent.ChildComponent component,
      @NotNull TorvoDexView view, @NotNull TorvoDexInteractor interactor) {
    return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Providers {
    public Providers() {
    }

    @NotNull
    public final ConnectionFailureInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull TorvoDexComponent.ParentComponent parentComponent,
        @NotNull ConnectionFailurePresenter presenter, @NotNull ConnectionFailureDependency dependency) {
      // Arguments are positional, so their order must follow TorvoDexBuilder.build: exception
      // handler, locale stream, presenter, dependency, analytics, strings repository. No HTTP
      // client is passed here.
      return new TorvoDexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency, parentComponent.analytics(), parentComponent.stringsRepo());
    }

    @NotNull
    public final TorvoDexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TorvoDexComponent.ChildComponent component,
        @NotNull TorvoDexView view, @NotNull TorvoDexInteractor interactor) {
      // The router takes no view factory, only the view, the interactor and the child component.
      return new TorvoDexRouter(view, interactor, component);
    }
  }
}
