/*
 * Builds a LanguageSelectionRibInteractor around the language selection interactor, then sets its
 * presenter, analytics and remote config members. Despite the class name, what it produces is the
 * rib interactor, not a presenter. Each get() makes a new instance; the component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
package app.languageselection.component;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor;
import languageselection2.LanguageSelectionView2;
import rib.PresenterInjector;

public final class LanguageSelectionPresenterFactory implements Factory<LanguageSelectionRibInteractor> {
  private final Provider<LanguageSelectionInteractor> interactorProvider;

  private final Provider<LanguageSelectionView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LanguageSelectionPresenterFactory(
      Provider<LanguageSelectionInteractor> interactorProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public LanguageSelectionRibInteractor get() {
    // Construction comes first because the members are set on the finished object. The constructor
    // receives only the interactor.
    LanguageSelectionRibInteractor instance = newInstance(interactorProvider.get());
    injectLanguageSelectionRibInteractor(instance);
    return instance;
  }

  public static LanguageSelectionPresenterFactory create(
      Provider<LanguageSelectionInteractor> interactorProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LanguageSelectionPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns the object with none of the three members set yet.
   */
  public static LanguageSelectionRibInteractor newInstance(
      LanguageSelectionInteractor interactorParam) {
    return new LanguageSelectionRibInteractor(interactorParam);
  }

  /**
   * Same three steps, in the same order, as the component's own inject method, except that every
   * value is drawn from a provider.
   */
  private LanguageSelectionRibInteractor injectLanguageSelectionRibInteractor(
      LanguageSelectionRibInteractor instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
