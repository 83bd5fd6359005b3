package mirirex.webview.inject;

import app.mirirex.MirirexPayment;

import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

import payment4.MirirexWebViewDependency;

/**
 * Resolves all three providers on every get(), in this order: parent component, presenter
 * dependencies, dependency.
 */
public final class MirirexWebViewInteractorFactory implements Internal.Factory<MirirexWebViewInteractorMP> {
  private final Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider;

  /**
   * The component passes the view provider here through a raw cast. The value must really be a
   * MirirexPayment, and that is checked only when get() passes it on.
   */
  private final Internal.Provider<MirirexPayment> presenterDependenciesProvider;

  private final Internal.Provider<MirirexWebViewDependency> dependencyProvider;

  public MirirexWebViewInteractorFactory(
      Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider,
      Internal.Provider<MirirexPayment> presenterDependenciesProvider,
      Internal.Provider<MirirexWebViewDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MirirexWebViewInteractorMP get() {
    return provideMirirexWebViewInteractorMP(parentComponentProvider.get(), presenterDependenciesProvider.get(), dependencyProvider.get());
  }

  public static MirirexWebViewInteractorFactory create(
      Internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider,
      Internal.Provider<MirirexPayment> presenterDependenciesProvider,
      Internal.Provider<MirirexWebViewDependency> dependencyProvider) {
    return new MirirexWebViewInteractorFactory(parentComponentProvider, presenterDependenciesProvider, dependencyProvider);
  }

  /**
   * Static form for callers that already hold resolved values. The result passes through
   * checkNotNullFromProvides before it is returned.
   */
  public static MirirexWebViewInteractorMP provideMirirexWebViewInteractorMP(
      MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponent,
      MirirexPayment presenterDependencies, MirirexWebViewDependency dependency) {
    return Internal.Preconditions.checkNotNullFromProvides(MirirexWebViewProvidersKt.provideMirirexWebViewInteractorMP(parentComponent, presenterDependencies, dependency));
  }
}
