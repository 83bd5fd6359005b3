/*
 * Supplies the two objects the payment timeout popup needs: the component that runs its logic and
 * its router. Each static method forwards to one shared companion instance. The companion methods
 * null-check every argument before building anything. The component comes from a builder fed with
 * services taken from the parent interactor component (coroutine exception handler, locale stream,
 * strings repository), plus the given presenter and dependency. The router joins the view, the
 * interactor and the parent router component.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup;

import in.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupBuilder;

import paymenttimeout.di.PaymentTimeoutPopupComponent;
import lg1.PaymentTimeoutPopupDependency;

import mb0.PaymentTimeoutPopupParentComponent;
import paymenttimeout.di.PaymentTimeoutPopupRouter;

import ng1.PaymentTimeoutPopupPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentTimeoutPopupModule {

  /**
   * A single instance is made at class load, and every static provider below forwards to it, so
   * the companion methods hold the real logic.
   */
  @NotNull
  public static final Companion companion = new Companion(null);

  @NotNull
  public static final PaymentTimeoutPopupComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull PaymentTimeoutPopupParentComponent.ParentInteractorComponent parentComponent,
      @NotNull PaymentTimeoutPopupDependency dependency, @NotNull PaymentTimeoutPopupPresenter presenter) {
    return companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency, presenter);
  }

  @NotNull
  public static final PaymentTimeoutPopupRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentTimeoutPopupParentComponent.ParentRouterComponent component,
      @NotNull PaymentTimeoutPopupView view, @NotNull PaymentTimeoutPopupInteractor interactor) {
    return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final PaymentTimeoutPopupRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentTimeoutPopupParentComponent.ParentRouterComponent component,
        @NotNull PaymentTimeoutPopupView view, @NotNull PaymentTimeoutPopupInteractor interactor) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // The constructor takes view, interactor and component in that order, unlike this method,
      // which takes component, view and interactor.
      return new PaymentTimeoutPopupRouter(view, interactor, component);
    }

    @NotNull
    public final PaymentTimeoutPopupComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull PaymentTimeoutPopupParentComponent.ParentInteractorComponent parentComponent,
        @NotNull PaymentTimeoutPopupDependency dependency, @NotNull PaymentTimeoutPopupPresenter presenter) {
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Three of the five build arguments come from the parent component, and the locale stream is
      // requested from its app language repository on every call.
      return new PaymentTimeoutPopupBuilder()
          .build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency,
                  parentComponent.stringsRepo());
    }
  }
}
