/*
 * Supplies the wallet toolbar's router and interactor model. The static methods forward to the
 * shared Companion, which null-checks each argument and builds the objects. The router is made
 * from the screen view, the toolbar view, the interactor, the router component and an analytics
 * dependency derived from that component. The interactor model is made from parent-component
 * services plus the presenter and dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar;

import android.view.ViewGroup;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import storage.SharedPrefsStorage;

import wallettoolbar.WalletToolbarComponent;
import app.wallet.toolbar.WalletToolbarRouter;

import wallettoolbaranalytics.WalletToolbarAnalyticsDependency;

import wallet.toolbar.WalletToolbarDependency;
import wallettoolbarmp.WalletToolbarInteractorMP;

import wallettoolbarpresenter.WalletToolbarPresenter;

public abstract class WalletToolbarModule {
  @NotNull
  public static final WalletToolbarModule.Companion Companion = new WalletToolbarModule.Companion(null);

  @NotNull
  public static final WalletToolbarRouter router$partnerApp_V5_98_3_productionRelease(
      @NotNull final WalletToolbarComponent.RouterComponent component,
      @NotNull final ViewGroup screenView,
      @NotNull final WalletToolbarView view,
      @NotNull final WalletToolbarInteractor interactor) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, screenView, view, interactor);
  }

  @NotNull
  public static final WalletToolbarInteractorMP provideWalletToolbarInteractorMP$partnerApp_V5_98_3_productionRelease(
      @NotNull final WalletToolbarComponent.ParentComponent parentComponent,
      @NotNull final WalletToolbarPresenter presenter,
      @NotNull final WalletToolbarDependency dependency) {
    return Companion.provideWalletToolbarInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
  }

  public static final class Companion {
    public Companion() {}

    /**
     * The marker is unused; passing null here just selects this constructor for the static field.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final WalletToolbarRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull final WalletToolbarComponent.RouterComponent component,
        @NotNull final ViewGroup screenView,
        @NotNull final WalletToolbarView view,
        @NotNull final WalletToolbarInteractor interactor) {
      // Fails fast with an exception naming the parameter when a null slips past the annotation.
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(screenView, "screenView");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      // screenView and view are separate arguments: the router gets both the enclosing ViewGroup
      // and the toolbar's own view, with the analytics dependency built from the same component it
      // also receives.
      return new WalletToolbarRouter(screenView, view, interactor, component, new WalletToolbarAnalyticsDependency(component));
    }

    @NotNull
    public final WalletToolbarInteractorMP provideWalletToolbarInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull final WalletToolbarComponent.ParentComponent parentComponent,
        @NotNull final WalletToolbarPresenter presenter,
        @NotNull final WalletToolbarDependency dependency) {
      Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      // Each call builds a new SharedPrefsStorage from the application with the fixed name
      // wallet_toolbar, so every interactor model made here is given storage under that same name;
      // strings and locale stream come from the parent component.
      return (new WalletToolbarBuilder()).build(parentComponent.interactorCoroutineExceptionHandler(),
          dependency, presenter, new SharedPrefsStorage(parentComponent.application(), "wallet_toolbar"),
          parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
    }
  }
}
