/*
 * Produces an AppLanguageSelectionRibInteractor whose constructor receives only the
 * AppLanguageSelectionInteractor. The presenter, analytics tracker and remote config repository
 * are set afterwards through member injectors. get() runs construction and then the three
 * injections on every call. newInstance alone returns an object whose injected members are not yet
 * set.
 */
package app.languageselection.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import app.language.selection.LanguageSelectionView2;
import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor;

public final class AppLanguageSelectionPresenterFactory implements Factory<AppLanguageSelectionRibInteractor> {
  private final Provider<AppLanguageSelectionInteractor> interactorProvider;

  private final Provider<LanguageSelectionView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AppLanguageSelectionPresenterFactory(
      Provider<AppLanguageSelectionInteractor> interactorProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public AppLanguageSelectionRibInteractor get() {
    // Construction comes first because the injectors below need an existing instance. Each get()
    // builds a new one, so sharing relies on the DoubleCheck wrapper the component places around
    // this factory.
    AppLanguageSelectionRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static AppLanguageSelectionPresenterFactory create(
      Provider<AppLanguageSelectionInteractor> interactorProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AppLanguageSelectionPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static AppLanguageSelectionRibInteractor newInstance(
      AppLanguageSelectionInteractor interactor) {
    // Only the constructor argument is set here; get() or the component's inject method supplies
    // the remaining members.
    return new AppLanguageSelectionRibInteractor(interactor);
  }
}
