/*
 * Builds the suspension interactor by resolving five providers and passing the values to
 * SuspensionModule's provider method. It caches nothing: every get() resolves all five inputs
 * again and calls the module. Any single-instance behaviour comes only from the DoubleCheck
 * wrapper that the component puts around this factory.
 */
package app.suspension.di;

import root.config.RootConfigUrls;

import in.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor;

import app.preferences.SuspensionRepo;

import suspension.SuspensionDependency;
import suspension.SuspensionPresenter;

import app.suspension.di.SuspensionBuilder.SuspensionParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuspensionInteractorFactory implements Factory<SuspensionInteractor> {
  private final Provider<SuspensionParentComponent> parentComponentProvider;

  private final Provider<SuspensionPresenter> presenterProvider;

  private final Provider<SuspensionDependency> sharedDependencyProvider;

  private final Provider<SuspensionRepo> suspensionDataProvider;

  /**
   * Receives the RootConfigUrls binding; the component passes suspensionDataSourceProvider here.
   */
  private final Provider<RootConfigUrls> routerDependencyProvider;

  public SuspensionInteractorFactory(
      Provider<SuspensionParentComponent> parentComponentProvider,
      Provider<SuspensionPresenter> presenterProvider,
      Provider<SuspensionDependency> sharedDependencyProvider,
      Provider<SuspensionRepo> suspensionDataProvider,
      Provider<RootConfigUrls> routerDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.suspensionDataProvider = suspensionDataProvider;
    this.routerDependencyProvider = routerDependencyProvider;
  }

  @Override
  public SuspensionInteractor get() {
    // The inputs are resolved in parameter order, so a failing upstream provider stops the build
    // before the module method runs.
    return provideSuspensionInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), suspensionDataProvider.get(), routerDependencyProvider.get());
  }

  public static SuspensionInteractorFactory create(
      Provider<SuspensionParentComponent> parentComponentProvider,
      Provider<SuspensionPresenter> presenterProvider,
      Provider<SuspensionDependency> sharedDependencyProvider,
      Provider<SuspensionRepo> suspensionDataProvider,
      Provider<RootConfigUrls> routerDependencyProvider) {
    return new SuspensionInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, suspensionDataProvider, routerDependencyProvider);
  }

  /**
   * Also usable without providers when all five values are already in hand.
   */
  public static SuspensionInteractor provideSuspensionInteractorMP(
      SuspensionParentComponent parentComponent, SuspensionPresenter presenter,
      SuspensionDependency sharedDependency, SuspensionRepo suspensionData,
      RootConfigUrls routerDependency) {
    // A null return from the module raises a NullPointerException here instead of handing null to
    // the interactor's callers.
    return Preconditions.checkNotNullFromProvides(SuspensionModule.provideSuspensionInteractorMP(parentComponent, presenter, sharedDependency, suspensionData, routerDependency));
  }
}
