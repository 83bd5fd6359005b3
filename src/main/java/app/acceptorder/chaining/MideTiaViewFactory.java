/*
 * Creates an AcceptOrderInteractor around a MideTiaInteractor, then sets its presenter, analytics
 * tracker and remote config repository through member injectors. Construction and injection happen
 * in that order on every get, with no caching, so each call returns a new instance unless the
 * caller wraps the factory.
 */
package app.acceptorder.chaining;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import obmevex.ObmeVexComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaViewFactory implements dagger.internal.Factory<AcceptOrderInteractor> {
  private final dagger.internal.Provider<MideTiaInteractor> interactorProvider;

  private final dagger.internal.Provider<ObmeVexComponent> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider;

  public MideTiaViewFactory(dagger.internal.Provider<MideTiaInteractor> interactorProvider,
      dagger.internal.Provider<ObmeVexComponent> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider, dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MideTiaViewFactory create(dagger.internal.Provider<MideTiaInteractor> interactorProvider,
      dagger.internal.Provider<ObmeVexComponent> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider, dagger.internal.Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new MideTiaViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Only runs the constructor; an instance made this way has no presenter, analytics or remote
   * config until they are injected.
   */
  public static AcceptOrderInteractor newInstance(MideTiaInteractor mideTiaInteractor) {
    return new AcceptOrderInteractor(mideTiaInteractor);
  }

  @Override
  public AcceptOrderInteractor get() {
    AcceptOrderInteractor instance = newInstance(interactorProvider.get());
    // Injection has to follow construction because these members are set on an object that already
    // exists; skipping a line leaves that member unset.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
