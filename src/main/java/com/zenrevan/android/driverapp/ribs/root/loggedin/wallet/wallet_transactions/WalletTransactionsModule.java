/*
 * Supplies the wallet transactions router, its interactor model and a VeldeNorContainerListener.
 * Every static method forwards to the shared Companion, which checks arguments for null and builds
 * the objects. The router is given a ViewGroup rather than a dedicated view, and receives a
 * TransactionInfoComponent made from its own component for the transaction info child. The
 * listener provider depends on the interactor model, because the listener is an inner object of
 * it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions;

import android.view.ViewGroup;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.WalletTransactionsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import veldenor.VeldeNorContainerListener;

import org.jetbrains.annotations.NotNull;

import transactioninfo.TransactionInfoComponent;

import wallettransactions.WalletTransactionsComponent;
import wallet.transactions.WalletTransactionsRouter;

import wallettransactionsanalytics.WalletTransactionsAnalyticsDependency;

import wallet.transactions.WalletTransactionsDependency;
import wallettransactionsmp.WalletTransactionsInteractorMP;

import wallettransactionsstrings.WalletTransactionsStringsDependency;

public abstract class WalletTransactionsModule {
  @NotNull
  public static final WalletTransactionsModule.Companion Companion = new WalletTransactionsModule.Companion(null);

  @NotNull
  public static final WalletTransactionsRouter router$partnerApp_V5_98_3_productionRelease(
      @NotNull final ViewGroup viewGroup,
      @NotNull final WalletTransactionsComponent.RouterComponent component,
      @NotNull final WalletTransactionsInteractor interactor) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(viewGroup, component, interactor);
  }

  @NotNull
  public static final WalletTransactionsInteractorMP provideWalletTransactionsInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull final WalletTransactionsComponent.ParentComponent parentComponent,
      @NotNull final WalletTransactionsDependency dependency) {
    return Companion.provideWalletTransactionsInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency);
  }

  @NotNull
  public static final VeldeNorContainerListener provideVeldeNorContainerListener$partnerApp_V5_98_3_productionRelease(
      @NotNull final WalletTransactionsInteractorMP interactorMP) {
    return Companion.provideVeldeNorContainerListener$partnerApp_V5_98_3_productionRelease(interactorMP);
  }

  public static final class Companion {
    public Companion() {}

    /**
     * The marker parameter is ignored and exists only so the static field can call this
     * constructor with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final WalletTransactionsRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull final ViewGroup viewGroup,
        @NotNull final WalletTransactionsComponent.RouterComponent component,
        @NotNull final WalletTransactionsInteractor interactor) {
      // Each check throws with the parameter's name when a null arrives from Java.
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // The analytics, transaction info and strings dependencies are all wrapped around the one
      // router component that is also passed directly, so all three draw on the same component
      // instance.
      return new WalletTransactionsRouter(viewGroup, interactor, component, new WalletTransactionsAnalyticsDependency(component), new TransactionInfoComponent(component), new WalletTransactionsStringsDependency(component));
    }

    @NotNull
    public final WalletTransactionsInteractorMP provideWalletTransactionsInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull final WalletTransactionsComponent.ParentComponent parentComponent,
        @NotNull final WalletTransactionsDependency dependency) {
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      final WalletTransactionsInteractorMP interactorMP;
      // Unlike the toolbar and container builders, no presenter is passed here; the parent
      // component provides the exception handler, analytics, customer support contact, strings and
      // locale stream, and the dependency argument is passed through unchanged.
      interactorMP = (new WalletTransactionsBuilder()).build(parentComponent.interactorCoroutineExceptionHandler(),
          dependency, parentComponent.analytics(), parentComponent.contactCustomerSupport(),
          parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
      return interactorMP;
    }

    @NotNull
    public final VeldeNorContainerListener provideVeldeNorContainerListener$partnerApp_V5_98_3_productionRelease(
        @NotNull final WalletTransactionsInteractorMP interactorMP) {
      Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
      // Each call creates a new inner listener bound to the given interactor model; two calls give
      // two distinct listeners for the same model.
      return interactorMP.new VeldeNorContainerListenerImpl();
    }
  }
}
