/*
 * Builds a ParallelCytaNiaInteractorWrapper around a ParallelCytaNiaInteractor, then fills in its
 * presenter, analytics tracker and remote config repo from providers. Construction and member
 * injection are separate steps: newInstance only wraps, while get() wraps and injects. Code that
 * calls newInstance directly therefore receives a wrapper without those members.
 * DaggerParallelCytaNiaComponent memoizes this factory and repeats the same three injections in
 * injectMembers.
 */
package app.parallel.cytania;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import elrerio.FooterContract;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor;

public final class InteractorInjectorFactory implements Factory<ParallelCytaNiaInteractorWrapper> {
  private final Provider<ParallelCytaNiaInteractor> interactorProvider;

  private final Provider<FooterContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorInjectorFactory(Provider<ParallelCytaNiaInteractor> interactorProvider,
      Provider<FooterContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static InteractorInjectorFactory create(
      Provider<ParallelCytaNiaInteractor> interactorProvider,
      Provider<FooterContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorInjectorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static ParallelCytaNiaInteractorWrapper newInstance(
      ParallelCytaNiaInteractor interactor) {
    return new ParallelCytaNiaInteractorWrapper(interactor);
  }

  @Override
  public ParallelCytaNiaInteractorWrapper get() {
    // Each get() asks interactorProvider for an interactor; whether that interactor is shared
    // depends on the provider, which the component memoizes.
    ParallelCytaNiaInteractorWrapper instance = newInstance(interactorProvider.get());
    // Injection runs after construction in the order presenter, analytics, remote config. A
    // failing provider leaves the wrapper partly filled, and it is not returned.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
