package app.referearn;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;

import app.referandearn.ReferAndEarnPresenter;

import rib.PresenterInjector;

/**
 * Wraps the ReferAndEarnInteractor in a ReferAndEarnRouterBuilder and injects the presenter. Each
 * get() makes a new instance.
 */
public final class InteractorFactory implements Factory<ReferAndEarnRouterBuilder> {
  private final Provider<ReferAndEarnInteractor> interactorProvider;

  private final Provider<ReferAndEarnPresenter> presenterProvider;

  public InteractorFactory(Provider<ReferAndEarnInteractor> interactorProvider,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReferAndEarnRouterBuilder get() {
    // The presenter is set after construction, so the constructor cannot use it.
    ReferAndEarnRouterBuilder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static InteractorFactory create(Provider<ReferAndEarnInteractor> interactorProvider,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider);
  }

  public static ReferAndEarnRouterBuilder newInstance(ReferAndEarnInteractor interactor) {
    return new ReferAndEarnRouterBuilder(interactor);
  }
}
