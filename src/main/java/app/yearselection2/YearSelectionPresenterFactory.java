/*
 * Builds YearSelectionRibInteractor instances. get() constructs one around the interactor from its
 * provider, then sets the presenter view, analytics tracker and remote config through the shared
 * injector helpers before returning it. Every get() call creates a new object and reads each
 * provider afresh, so any sharing depends on the providers passed to create().
 */
package app.yearselection2;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.yearselection.YearSelectionView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor;

/**
 * Creates {@link YearSelectionRibInteractor} instances and injects their presenter, analytics and remote config.
 */
public final class YearSelectionPresenterFactory implements Factory<YearSelectionRibInteractor> {
  private final Provider<YearSelectionInteractor> interactorProvider;

  /**
   * Supplies the YearSelectionView set as presenter. When wired by the year selection component,
   * it is the same memoized object given to the shared interactor.
   */
  private final Provider<YearSelectionView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public YearSelectionPresenterFactory(Provider<YearSelectionInteractor> interactorProvider, Provider<YearSelectionView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static YearSelectionPresenterFactory create(Provider<YearSelectionInteractor> interactorProvider, Provider<YearSelectionView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new YearSelectionPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor injection covers only the interactor. The other three members are field-injected
   * in get(), so an instance made here alone lacks them.
   */
  public static YearSelectionRibInteractor newInstance(YearSelectionInteractor interactor) {
    return new YearSelectionRibInteractor(interactor);
  }

  @Override
  public YearSelectionRibInteractor get() {
    YearSelectionRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
