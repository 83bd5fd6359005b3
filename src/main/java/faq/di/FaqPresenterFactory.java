/*
 * Builds a FaqPresenter in two stages. The constructor receives only the interactor, and three
 * member injectors then add the view, the analytics tracker and the remote config. A new presenter
 * is built on every get().
 */
package faq.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import faq4.FaqView;
import in.porter.driverapp.shared.root.faq.FAQsInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class FaqPresenterFactory implements Factory<FaqPresenter> {
  private final Provider<FAQsInteractor> interactorProvider;

  private final Provider<FaqView> presenterDependencyProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // The parameters put analytics before remote config, unlike the field declarations, so callers
  // such as FaqComponent must pass providers in this parameter order.
  public FaqPresenterFactory(Provider<FAQsInteractor> interactorProvider,
      Provider<FaqView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public FaqPresenter get() {
    // The interactor is read first. Under FaqComponent it is the cached one, so every presenter
    // built there shares it.
    FaqPresenter instance = newInstance(interactorProvider.get());
    // Injection order is view, then analytics, then remote config. FaqComponent.injectFaqPresenter
    // repeats this order for presenters built elsewhere.
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static FaqPresenterFactory create(Provider<FAQsInteractor> interactorProvider,
      Provider<FaqView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new FaqPresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // This only constructs the presenter. It has no view, analytics or remote config until the
  // injectors run, as they do in get().
  public static FaqPresenter newInstance(FAQsInteractor interactor) {
    return new FaqPresenter(interactor);
  }
}
