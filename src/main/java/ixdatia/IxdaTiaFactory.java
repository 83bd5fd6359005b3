/*
 * Builds an IxdaTiaRibInteractor around an IxdaTiaInteractor. It then injects a presenter, an
 * analytics tracker and a remote config repository into the new object before returning it.
 * newInstance only calls the constructor, so a caller who uses it directly gets an instance
 * without those three members set. get() resolves the four providers on every call and keeps
 * nothing.
 */
package ixdatia;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import pelralix.IxdaTiaInteractor2;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaInteractor;

public final class IxdaTiaFactory implements Factory<IxdaTiaRibInteractor> {
  private final Provider<IxdaTiaInteractor> interactor;

  private final Provider<IxdaTiaInteractor2> presenter;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<RemoteConfigRepo> remoteConfigRepo;

  public IxdaTiaFactory(
      Provider<IxdaTiaInteractor> interactor,
      Provider<IxdaTiaInteractor2> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.analytics = analytics;
    this.remoteConfigRepo = remoteConfigRepo;
  }

  public static IxdaTiaFactory create(
      Provider<IxdaTiaInteractor> interactor,
      Provider<IxdaTiaInteractor2> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    return new IxdaTiaFactory(interactor, presenter, analytics, remoteConfigRepo);
  }

  public static IxdaTiaRibInteractor newInstance(
      IxdaTiaInteractor interactor) {
    return new IxdaTiaRibInteractor(interactor);
  }

  @Override
  public IxdaTiaRibInteractor get() {
    // The instance has to exist before the member injections below can target it. The interactor
    // provider is therefore resolved first.
    IxdaTiaRibInteractor instance = newInstance(interactor.get());
    // The injections run in a fixed order: presenter, analytics, then remote config. Each provider
    // is resolved just before its own injection. If one of them throws, the half-injected instance
    // is never returned.
    PresenterInjector.injectPresenter(instance, presenter.get());
    RibMembersInjector.injectAnalytics(instance, analytics.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo.get());
    return instance;
  }
}
