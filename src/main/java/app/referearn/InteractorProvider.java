/*
 * Builds the ReferAndEarnInteractor: get() reads seven providers and hands their values to
 * ReferAndEarnModule.interactorMP, rejecting a null result. Nothing is cached here, so each get()
 * builds a new interactor; the component wraps this factory in DoubleCheck to keep one per
 * component. The static create and interactorMP methods let a caller either build a factory from
 * providers or call the module directly with ready values.
 */
package app.referearn;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;

import analytics3.AppConfigStore;

import app.referandearn.ReferAndEarnDependency;
import app.referandearn.ReferAndEarnPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import encounter.EncounterTracker;

import analytics14.AnalyticsTracker;

import app.localization2.LocalizationRepository;

public final class InteractorProvider implements Factory<ReferAndEarnInteractor> {
  private final Provider<ReferAndEarnViewBuilder.ReferAndEarnParentComponent> parentComponentProvider;

  private final Provider<ReferAndEarnDependency> dependencyProvider;

  private final Provider<ReferAndEarnPresenter> presenterProvider;

  /**
   * The component fills this with the parent's getMutableAppConfigRepo(), an AppConfigStore, not
   * with getAppConfigRepo().
   */
  private final Provider<AppConfigStore> getAppConfigRepoProvider;

  private final Provider<EncounterTracker> featureEncounterManagerProvider;

  /**
   * The component fills this with its analytics provider, which returns the parent's analytics();
   * the type is the analytics14 AnalyticsTracker.
   */
  private final Provider<AnalyticsTracker> eventRecorderProvider;

  private final Provider<LocalizationRepository> stringsRepoProvider;

  public InteractorProvider(
      Provider<ReferAndEarnViewBuilder.ReferAndEarnParentComponent> parentComponentProvider,
      Provider<ReferAndEarnDependency> dependencyProvider,
      Provider<ReferAndEarnPresenter> presenterProvider,
      Provider<AppConfigStore> getAppConfigRepoProvider,
      Provider<EncounterTracker> featureEncounterManagerProvider,
      Provider<AnalyticsTracker> eventRecorderProvider,
      Provider<LocalizationRepository> stringsRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.presenterProvider = presenterProvider;
    this.getAppConfigRepoProvider = getAppConfigRepoProvider;
    this.featureEncounterManagerProvider = featureEncounterManagerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.stringsRepoProvider = stringsRepoProvider;
  }

  @Override
  public ReferAndEarnInteractor get() {
    // Every provider is read on each call, in parameter order. In the component, the parent-backed
    // providers ask the parent again each time, and the presenter is the view itself.
    return interactorMP(parentComponentProvider.get(), dependencyProvider.get(), presenterProvider.get(), getAppConfigRepoProvider.get(), featureEncounterManagerProvider.get(), eventRecorderProvider.get(), stringsRepoProvider.get());
  }

  public static InteractorProvider create(
      Provider<ReferAndEarnViewBuilder.ReferAndEarnParentComponent> parentComponentProvider,
      Provider<ReferAndEarnDependency> dependencyProvider,
      Provider<ReferAndEarnPresenter> presenterProvider,
      Provider<AppConfigStore> getAppConfigRepoProvider,
      Provider<EncounterTracker> featureEncounterManagerProvider,
      Provider<AnalyticsTracker> eventRecorderProvider,
      Provider<LocalizationRepository> stringsRepoProvider) {
    return new InteractorProvider(parentComponentProvider, dependencyProvider, presenterProvider, getAppConfigRepoProvider, featureEncounterManagerProvider, eventRecorderProvider, stringsRepoProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; the same null rejection
   * still applies.
   */
  public static ReferAndEarnInteractor interactorMP(
      ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent,
      ReferAndEarnDependency dependency, ReferAndEarnPresenter presenter,
      AppConfigStore getAppConfigRepo, EncounterTracker featureEncounterManager,
      AnalyticsTracker eventRecorder, LocalizationRepository stringsRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null interactor.
    return Preconditions.checkNotNullFromProvides(ReferAndEarnModule.interactorMP(parentComponent, dependency, presenter, getAppConfigRepo, featureEncounterManager, eventRecorder, stringsRepo));
  }
}
