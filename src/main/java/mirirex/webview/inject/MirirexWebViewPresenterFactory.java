/*
 * Creates a presenter from the interactor and then runs PresenterInjector on it with the
 * presenter-dependencies value, so each get() returns a new, injected presenter.
 */
package mirirex.webview.inject;

import app.mirirex.MirirexPayment;

import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

import rib.PresenterInjector;

public final class MirirexWebViewPresenterFactory implements dagger.internal.Factory<MirirexWebViewPresenter> {
  private final dagger.internal.Provider<MirirexWebViewInteractorMP> interactorProvider;

  private final dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider;

  public MirirexWebViewPresenterFactory(
      dagger.internal.Provider<MirirexWebViewInteractorMP> interactorProvider,
      dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
  }

  @Override
  public MirirexWebViewPresenter get() {
    // The interactor is resolved before the dependencies; with the component's memoized
    // interactor, every presenter shares one interactor.
    MirirexWebViewPresenter instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterDependenciesProvider.get());
    return instance;
  }

  public static MirirexWebViewPresenterFactory create(
      dagger.internal.Provider<MirirexWebViewInteractorMP> interactorProvider,
      dagger.internal.Provider<MirirexPayment> presenterDependenciesProvider) {
    return new MirirexWebViewPresenterFactory(interactorProvider, presenterDependenciesProvider);
  }

  /**
   * Builds the presenter without running PresenterInjector, unlike get().
   */
  public static MirirexWebViewPresenter newInstance(MirirexWebViewInteractorMP interactor) {
    return new MirirexWebViewPresenter(interactor);
  }
}
