package app.alsavio;

import rib.PresenterInjector;
import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.kmputils.alsavio.AlsavioInteractorMP;

/**
 * Each get() builds a new AlsavioInteractor and then injects its presenter.
 */
public final class AlsavioView_Factory implements Factory<AlsavioInteractor> {
  private final Provider<AlsavioInteractorMP> interactorProvider;

  private final Provider<RibView> presenterProvider;

  public AlsavioView_Factory(Provider<AlsavioInteractorMP> interactorProvider,
      Provider<RibView> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AlsavioInteractor get() {
    // Construction and presenter injection are two steps. An instance from newInstance alone has
    // no presenter.
    AlsavioInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AlsavioView_Factory create(Provider<AlsavioInteractorMP> interactorProvider,
      Provider<RibView> presenterProvider) {
    return new AlsavioView_Factory(interactorProvider, presenterProvider);
  }

  public static AlsavioInteractor newInstance(AlsavioInteractorMP interactor) {
    return new AlsavioInteractor(interactor);
  }
}
