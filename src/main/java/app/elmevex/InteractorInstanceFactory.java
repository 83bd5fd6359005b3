/*
 * Builds one ElmeVexInteractorNode per get(). It wraps a requested ElmeVexInteractor, then injects
 * the presenter, analytics tracker and remote config repository from the four providers it was
 * created with. Whether repeated calls share objects depends on those providers. In
 * DaggerElmeVexComponent this factory is itself wrapped in DoubleCheck, so it runs once per
 * component.
 */
package app.elmevex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import cards.CardsFeature;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorInstanceFactory implements Factory<ElmeVexInteractorNode> {
  private final Provider<ElmeVexInteractor> interactorProvider;

  private final Provider<CardsFeature> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorInstanceFactory(Provider<ElmeVexInteractor> interactorProvider,
      Provider<CardsFeature> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ElmeVexInteractorNode get() {
    // The interactor has to come first because it is the node's constructor argument. The three
    // member injections follow, so the node is complete only when get() returns.
    ElmeVexInteractorNode instance =newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorInstanceFactory create(
      Provider<ElmeVexInteractor> interactorProvider,
      Provider<CardsFeature> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorInstanceFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Performs only the construction; none of the member injections that get() adds happen here.
  public static ElmeVexInteractorNode newInstance(
      ElmeVexInteractor interactor) {
    return new ElmeVexInteractorNode(interactor);
  }
}
