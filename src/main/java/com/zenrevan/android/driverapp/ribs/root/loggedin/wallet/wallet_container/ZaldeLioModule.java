/*
 * Supplies the objects the wallet container needs: a router wired to its view, interactor and
 * component, an interactor model assembled from services on the parent component, and a failure
 * listener bound to that model. Each public static method only forwards to the single Companion
 * instance, which checks arguments for null and does the building. The failure listener provider
 * needs the interactor model built first, since the listener is created as an inner object of that
 * model.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container;

import analytics7.EventRecorder;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

import zaldelio.ZaldeLioComponent;
import wallet3.ZaldeLioRouter;

import app.zaldelio.ZaldeLioDependency;
import walletcontainermp.ZaldeLioInteractorMP;

import walletcontainerpresenter.ZaldeLioPresenter;

import walletview.ZaldeLioListenerDependency;

public abstract class ZaldeLioModule {
  /**
   * Single shared instance created once when the class loads; every static provider routes through
   * it.
   */
  @NotNull
  public static final ZaldeLioModule.Companion Companion = new ZaldeLioModule.Companion(null);

  @NotNull
  public static final ZaldeLioRouter router$partnerApp_V5_98_3_productionRelease(
      @NotNull final ZaldeLioComponent.RouterComponent component,
      @NotNull final ZaldeLioView view,
      @NotNull final ZaldeLioInteractor interactor) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  @NotNull
  public static final ZaldeLioInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull final ZaldeLioComponent.ParentComponent parentComponent,
      @NotNull final ZaldeLioDependency dependency,
      @NotNull final ZaldeLioPresenter presenter,
      @NotNull final EventRecorder eventRecorder) {
    return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency, presenter, eventRecorder);
  }

  @NotNull
  public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(
      @NotNull final ZaldeLioInteractorMP interactorMP) {
    return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(interactorMP);
  }

  public static final class Companion {
    public Companion() {}

    /**
     * The marker argument is ignored; it only gives the static field a distinct constructor to
     * call with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final ZaldeLioRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull final ZaldeLioComponent.RouterComponent component,
        @NotNull final ZaldeLioView view,
        @NotNull final ZaldeLioInteractor interactor) {
      // Each check throws an exception naming the parameter if a Java caller passes null despite
      // the annotation.
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // The three dependency wrappers are each built from the same router component, which is also
      // passed on last, so the router and all three wrappers draw on one component instance.
      return new ZaldeLioRouter(view, new PaymentHistoryAnalyticsDependency(component), new PaymentHistoryStringsDependency(component), new ZaldeLioListenerDependency(component), interactor, component);
    }

    @NotNull
    public final ZaldeLioInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull final ZaldeLioComponent.ParentComponent parentComponent,
        @NotNull final ZaldeLioDependency dependency,
        @NotNull final ZaldeLioPresenter presenter,
        @NotNull final EventRecorder eventRecorder) {
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
      final ZaldeLioInteractorMP interactorMP;
      // A fresh builder is made per call; the parent component supplies two separate HTTP clients,
      // the coroutine exception handler, the locale stream and the analytics and nudge services,
      // while presenter, dependency and event recorder come straight from the arguments.
      interactorMP = (new ZaldeLioBuilder()).build(parentComponent.omsOkHttpClient(),
          parentComponent.gatewayOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency,
          parentComponent.firebaseAnalyticsManager(),
          parentComponent.analytics(), parentComponent.platformNudgeManager(), eventRecorder);
      return interactorMP;
    }

    @NotNull
    public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(
        @NotNull final ZaldeLioInteractorMP interactorMP) {
      Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
      // Creates the listener as an inner instance bound to the given interactor model, so each
      // call yields a new listener tied to that model.
      return interactorMP.new FailureListenerImpl();
    }
  }
}
