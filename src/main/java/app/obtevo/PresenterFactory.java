/*
 * Creates ObteVoRibInteractor instances. The constructor takes the shared interactor, and the
 * presenter, analytics tracker and remote config repo are then set through member injectors.
 * Nothing is cached here, so each get() yields a new object and reads all four providers.
 * ObteVoComponent wraps this factory in DoubleCheck to keep one instance per component.
 */
package app.obtevo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor;

import rib.PresenterInjector;

import obtevo.intentresult.IntentResultActions;

/**
 * A {@link Factory} implementation for {@link ObteVoRibInteractor} creation.
 */
@SuppressWarnings("all")
public final class PresenterFactory implements Factory<ObteVoRibInteractor> {
  private final Provider<ObteVoIntentResultInteractor> interactorProvider;

  private final Provider<IntentResultActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<ObteVoIntentResultInteractor> interactorProvider,
      Provider<IntentResultActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<ObteVoIntentResultInteractor> interactorProvider,
      Provider<IntentResultActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static ObteVoRibInteractor newInstance(
      ObteVoIntentResultInteractor interactor) {
    // Builds the object with its constructor argument only. Callers of newInstance must set the
    // presenter, analytics and remote config themselves.
    return new ObteVoRibInteractor(interactor);
  }

  @Override
  public ObteVoRibInteractor get() {
    ObteVoRibInteractor instance = newInstance(interactorProvider.get());
    // Members are injected after construction, so the ObteVoRibInteractor constructor cannot use
    // the presenter, analytics or remote config. The interactor is read first because it is the
    // constructor argument.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
