/*
 * Creates LanguageContainerRibInteractor instances: get() constructs one around the interactor
 * from interactorProvider, then injects the presenter view, the analytics14 tracker and the remote
 * config repository in that order. It returns a new object on every call, so callers that need one
 * shared instance wrap it, as the component does with DoubleCheck.
 */
package profile.languagecontainer;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor;

import rib.PresenterInjector;

public final class LanguageContainerInteractorFactory implements Factory<LanguageContainerRibInteractor> {
  private final Provider<LanguageContainerInteractor> interactorProvider;

  private final Provider<LanguageContainerView> viewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LanguageContainerInteractorFactory(Provider<LanguageContainerInteractor> interactorProvider,
      Provider<LanguageContainerView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  /**
   * All four providers are asked on each call. Construction happens first, so the instance's
   * constructor runs before any of the injected members are set.
   */
  @Override
  public LanguageContainerRibInteractor get() {
    LanguageContainerRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, viewProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static LanguageContainerInteractorFactory create(
      Provider<LanguageContainerInteractor> interactorProvider,
      Provider<LanguageContainerView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LanguageContainerInteractorFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the instance without member injection. A caller using this directly must inject the
   * presenter, analytics and remote config itself, as the component's inject() does.
   */
  public static LanguageContainerRibInteractor newInstance(
      LanguageContainerInteractor interactor) {
    return new LanguageContainerRibInteractor(interactor);
  }
}
