/*
 * Produces the year selection interactor for the dependency graph by delegating to
 * YearSelectionModule.provideYearSelectionInteractorMP. get() reads all five providers in order
 * (coroutine exception handler, locale manager, presenter view, dependency, strings repository)
 * and passes their values on. Nothing is cached here, so each get() builds a new interactor unless
 * a caller wraps this factory in a memoizing provider. The static method lets the same
 * construction run with plain values instead of providers.
 */
package app.yearselection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.CoroutineExceptionHandlerProvider;
import app.localization2.LocalizationRepository;
import app.yearselection.YearSelectionView;
import language.LocaleManager;
import in.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor;
import yearselection.YearSelectionDependency;

/**
 * Provides the shared {@link YearSelectionInteractor} through {@link YearSelectionModule}.
 */
public final class YearSelectionInteractorFactory implements Factory<YearSelectionInteractor> {
  private final Provider<CoroutineExceptionHandlerProvider> sharedStateProvider;

  private final Provider<LocaleManager> languageRepositoryProvider;

  private final Provider<YearSelectionView> presenterProvider;

  private final Provider<YearSelectionDependency> dependencyProvider;

  private final Provider<LocalizationRepository> stringsRepoProvider;

  /**
   * Stores the providers without calling them, so the graph can be wired before any of its inputs
   * are built.
   */
  public YearSelectionInteractorFactory(Provider<CoroutineExceptionHandlerProvider> sharedStateProvider, Provider<LocaleManager> languageRepositoryProvider, Provider<YearSelectionView> presenterProvider, Provider<YearSelectionDependency> dependencyProvider, Provider<LocalizationRepository> stringsRepoProvider) {
    this.sharedStateProvider = sharedStateProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.stringsRepoProvider = stringsRepoProvider;
  }

  public static YearSelectionInteractorFactory create(Provider<CoroutineExceptionHandlerProvider> sharedStateProvider, Provider<LocaleManager> languageRepositoryProvider, Provider<YearSelectionView> presenterProvider, Provider<YearSelectionDependency> dependencyProvider, Provider<LocalizationRepository> stringsRepoProvider) {
    return new YearSelectionInteractorFactory(sharedStateProvider, languageRepositoryProvider, presenterProvider, dependencyProvider, stringsRepoProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * interactor.
   */
  public static YearSelectionInteractor provideYearSelectionInteractorMP(
      CoroutineExceptionHandlerProvider sharedState, LocaleManager languageRepository,
      YearSelectionView presenter, YearSelectionDependency dependency,
      LocalizationRepository stringsRepo) {
    return Preconditions.checkNotNullFromProvides(YearSelectionModule.provideYearSelectionInteractorMP(sharedState, languageRepository, presenter, dependency, stringsRepo));
  }

  @Override
  public YearSelectionInteractor get() {
    // Each provider is queried once per call, and a provider that throws aborts construction
    // before the module method runs.
    return provideYearSelectionInteractorMP(sharedStateProvider.get(), languageRepositoryProvider.get(), presenterProvider.get(), dependencyProvider.get(), stringsRepoProvider.get());
  }
}
