/*
 * Supplies the web view interactor by resolving a parent component, a presenter-dependencies value
 * and a dependency object, then passing them to the static providers object's
 * provideMirirexWebViewInteractorMP. get() resolves all three providers on each call and keeps no
 * result; the component wraps this factory in DoubleCheck, so there it runs once per component.
 */
package mirirex.webview.inject;

import app.mirirex.MirirexPayment;

import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

import payment4.MirirexWebViewDependency;

public final class MirirexWebViewInteractorFactory implements dagger.internal.Factory<MirirexWebViewInteractorMP> {
  private final dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider;

  /**
   * The component passes the view provider here through a raw cast. The value must really be a
   * MirirexPayment, and that is checked only when get() passes it on.
   */
  private final dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider;

  private final dagger.internal.Provider<MirirexWebViewDependency> dependencyProvider;

  public MirirexWebViewInteractorFactory(
      dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider,
      dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider,
      dagger.internal.Provider<MirirexWebViewDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MirirexWebViewInteractorMP get() {
    // Providers are resolved in argument order: parent component, then presenter dependencies,
    // then the dependency object.
    return provideMirirexWebViewInteractorMP(parentComponentProvider.get(), presenterDependenciesProvider.get(), dependencyProvider.get());
  }

  public static MirirexWebViewInteractorFactory create(
      dagger.internal.Provider<MirirexWebViewComponentContract.MirirexWebViewParentComponent> parentComponentProvider,
      dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider,
      dagger.internal.Provider<MirirexWebViewDependency> dependencyProvider) {
    return new MirirexWebViewInteractorFactory(parentComponentProvider, presenterDependenciesProvider, dependencyProvider);
  }

  public static MirirexWebViewInteractorMP provideMirirexWebViewInteractorMP(
      MirirexWebViewComponentContract.MirirexWebViewParentComponent parentComponent,
      MirirexPayment presenterDependencies, MirirexWebViewDependency dependency) {
    // checkNotNullFromProvides throws if the providers method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(MirirexWebViewProviders.provideMirirexWebViewInteractorMP(parentComponent, presenterDependencies, dependency));
  }
}
