/*
 * Creates a RegistrationInteractorImpl around a RegistrationInteractor and then fills its members.
 * get() builds the instance through newInstance, then injects the RegistrationView2 presenter,
 * analytics and remote config in that order. The component's inject() performs the same three
 * steps for instances made elsewhere.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import rib.PresenterInjector;
import registration.viewmodel.RegistrationView2;

public final class RegistrationPresenterFactory implements Factory<RegistrationInteractorImpl> {
  private final Provider<RegistrationInteractor> interactorProvider;

  private final Provider<RegistrationView2> viewPresenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RegistrationPresenterFactory(Provider<RegistrationInteractor> interactorProvider,
      Provider<RegistrationView2> viewPresenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  /**
   * Members are set only after the constructor returns, so the constructor cannot use the view,
   * analytics or remote config. Every call makes and injects a new instance.
   */
  @Override
  public RegistrationInteractorImpl get() {
    RegistrationInteractorImpl instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, viewPresenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static RegistrationPresenterFactory create(
      Provider<RegistrationInteractor> interactorProvider,
      Provider<RegistrationView2> viewPresenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RegistrationPresenterFactory(interactorProvider, viewPresenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Construction only. An instance made here has none of the three members until the injector
   * calls run, as get() and the component's inject() do.
   */
  public static RegistrationInteractorImpl newInstance(RegistrationInteractor interactor) {
    return new RegistrationInteractorImpl(interactor);
  }
}
