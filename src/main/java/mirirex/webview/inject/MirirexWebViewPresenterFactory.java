package mirirex.webview.inject;

import app.mirirex.MirirexPayment;

import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

import rib.PresenterInjector;

/**
 * Builds a new presenter on every get(); nothing is cached.
 */
public final class MirirexWebViewPresenterFactory implements Internal.Factory<MirirexWebViewPresenter> {
  private final Internal.Provider<MirirexWebViewInteractorMP> interactorProvider;

  private final Internal.Provider<MirirexPayment> presenterDependenciesProvider;

  public MirirexWebViewPresenterFactory(
      Internal.Provider<MirirexWebViewInteractorMP> interactorProvider,
      Internal.Provider<MirirexPayment> presenterDependenciesProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
  }

  @Override
  public MirirexWebViewPresenter get() {
    // The presenter is constructed first and injected second, so its constructor cannot rely on
    // injected dependencies.
    MirirexWebViewPresenter instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterDependenciesProvider.get());
    return instance;
  }

  public static MirirexWebViewPresenterFactory create(
      Internal.Provider<MirirexWebViewInteractorMP> interactorProvider,
      Internal.Provider<MirirexPayment> presenterDependenciesProvider) {
    return new MirirexWebViewPresenterFactory(interactorProvider, presenterDependenciesProvider);
  }

  /**
   * Only constructs the presenter; callers using it directly skip PresenterInjector.
   */
  public static MirirexWebViewPresenter newInstance(MirirexWebViewInteractorMP interactor) {
    return new MirirexWebViewPresenter(interactor);
  }
}
