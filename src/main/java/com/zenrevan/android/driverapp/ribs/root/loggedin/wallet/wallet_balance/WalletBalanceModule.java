package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_balance;

import android.view.ViewGroup;

import analytics7.EventRecorder;

import ca0.WalletBalanceComponent;
import walletbalance.WalletBalanceRouter;

import coroutine2.InteractorCoroutineExceptionHandler;

import analytics.Analytics;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceBuilder;

import la0.WalletBalanceDetailBuilder;

import app.wallet.WalletBalanceDependency;
import nc1.WalletBalanceInteractorMP;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import analytics10.AnalyticsTracker;

import x90.WalletBalanceNudgeBuilder;

/**
 * WalletBalanceModule. Provides all the dependencies for the wallet balance rib.
 */
public abstract class WalletBalanceModule {

  /**
   * Holds the provider logic; the static methods of the outer class delegate to one instance of
   * it.
   */
  public static final class Providers {
    public Providers() {}

    /**
     * Provides an object of  {@link WalletBalanceInteractorMP}.
     * @param parentComponent the parent component of the wallet balance component
     * @param dependency the dependency which wallet balance expects
     * @param eventRecorder the event recorder
     * @return the provided {@link WalletBalanceInteractorMP}
     */
    @NotNull
    public final WalletBalanceInteractorMP provideWalletBalanceInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull WalletBalanceComponent.ParentComponent parentComponent,
        @NotNull WalletBalanceDependency dependency,
        @NotNull EventRecorder eventRecorder
    ) {
      // These checks throw on a null argument before any service is fetched from the parent
      // component.
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
      // A new builder is made on every call, so each call returns its own interactorMP.
      WalletBalanceBuilder builder = new WalletBalanceBuilder();
      InteractorCoroutineExceptionHandler exceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
      Analytics analytics = parentComponent.analytics();
      AnalyticsTracker firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager();
      // The argument order must match the builder's parameters: exception handler, dependency,
      // country repo, the two analytics services, nudge manager, strings, locale stream, then
      // eventRecorder. The eventRecorder comes from the caller rather than from the parent
      // component.
      return builder.build(
          exceptionHandler,
          dependency,
          parentComponent.countryRepo(),
          analytics,
          firebaseAnalyticsManager,
          parentComponent.platformNudgeManager(),
          parentComponent.stringsRepo(),
          parentComponent.appLanguageRepository().provideLocaleStream(),
          eventRecorder
      );
    }

    /**
     * Provides an object of {@link WalletBalanceRouter}.
     * @param walletView the view of the wallet balance
     * @param component the component of the wallet balance
     * @param interactor the interactor of the wallet balance
     * @return the provided {@link WalletBalanceRouter}
     */
    @NotNull
    public final WalletBalanceRouter provideWalletBalanceRouter$partnerApp_V5_98_3_productionRelease(
        @NotNull ViewGroup walletView,
        @NotNull WalletBalanceComponent.Component component,
        @NotNull WalletBalanceInteractor interactor
    ) {
      // These checks throw on a null argument before the router or its child builders are made.
      Intrinsics.checkNotNullParameter(walletView, "walletView");
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // Each call makes new detail and nudge builders from the same component, so the two child
      // screens draw their dependencies from this component. Routers made by separate calls do not
      // share these builders.
      return new WalletBalanceRouter(
          walletView,
          interactor,
          component,
          new WalletBalanceDetailBuilder(component),
          new WalletBalanceNudgeBuilder(component)
      );
    }

    /**
     * The marker argument is ignored; this just runs the no-arg constructor.
     */
    public Providers(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * One shared Providers instance backs both static methods below.
   */
  @NotNull
  public static final Providers providers = new Providers(null);

  /**
   * Static entry point delegating to {@link Providers}.
   */
  @NotNull
  public static final WalletBalanceInteractorMP provideWalletBalanceInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull WalletBalanceComponent.ParentComponent parentComponent,
      @NotNull WalletBalanceDependency dependency,
      @NotNull EventRecorder eventRecorder
  ) {
    // Forwards unchanged; the null checks happen inside Providers.
    return providers.provideWalletBalanceInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency, eventRecorder);
  }

  /**
   * Static entry point delegating to {@link Providers}.
   */
  @NotNull
  public static final WalletBalanceRouter provideWalletBalanceRouter$partnerApp_V5_98_3_productionRelease(
      @NotNull ViewGroup group,
      @NotNull WalletBalanceComponent.Component component,
      @NotNull WalletBalanceInteractor interactor
  ) {
    // Forwards unchanged; the group becomes the router's walletView.
    return providers.provideWalletBalanceRouter$partnerApp_V5_98_3_productionRelease(group, component, interactor);
  }
}
