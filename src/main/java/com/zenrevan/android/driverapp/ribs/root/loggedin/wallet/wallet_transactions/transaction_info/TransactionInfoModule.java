/*
 * Supplies the transaction info router and interactor model. The static methods forward to the
 * shared Companion, whose methods reject null arguments and then construct each object. The router
 * is built directly from view, interactor and component. The interactor model is built through a
 * fresh TransactionInfoBuilder fed by parent-component services.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import transactioninfo.TransactionInfoComponent;
import app.wallet.transactioninfo.TransactionInfoRouter;

import app.wallet.transactioninfo2.TransactionInfoDependency;
import transactioninfomp.TransactionInfoInteractorMP;

import transactioninfopresenter.TransactionInfoPresenter;

public abstract class TransactionInfoModule {
  @NotNull
  public static final TransactionInfoModule.Companion Companion = new TransactionInfoModule.Companion(null);

  @NotNull
  public static final TransactionInfoRouter router$partnerApp_V5_98_3_productionRelease(
      @NotNull final TransactionInfoComponent.RouterComponent component,
      @NotNull final TransactionInfoView view,
      @NotNull final TransactionInfoInteractor interactor) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  @NotNull
  public static final TransactionInfoInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull final TransactionInfoComponent.ParentComponent parentComponent,
      @NotNull final TransactionInfoDependency dependency,
      @NotNull final TransactionInfoPresenter presenter) {
    return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency, presenter);
  }

  public static final class Companion {
    public Companion() {}

    /**
     * The marker argument is unused; it lets the static field call this constructor with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final TransactionInfoRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull final TransactionInfoComponent.RouterComponent component,
        @NotNull final TransactionInfoView view,
        @NotNull final TransactionInfoInteractor interactor) {
      // Throws an exception naming the parameter when a Java caller passes null.
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // Unlike the other wallet routers here, no extra dependency wrappers are built; the router
      // receives only the view, the interactor and the router component.
      return new TransactionInfoRouter(view, interactor, component);
    }

    @NotNull
    public final TransactionInfoInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull final TransactionInfoComponent.ParentComponent parentComponent,
        @NotNull final TransactionInfoDependency dependency,
        @NotNull final TransactionInfoPresenter presenter) {
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // The builder takes its arguments in this order: exception handler, locale stream,
      // presenter, dependency, analytics. The locale stream is requested from the language
      // repository on each call, not held by this module.
      return (new TransactionInfoBuilder()).build(parentComponent.interactorCoroutineExceptionHandler(),
          parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency,
          parentComponent.analytics());
    }
  }
}
