/*
 * Supplies the LanguageContainerInteractor by pulling a CoroutineExceptionHandlerProvider, the
 * shared dependency and a LocaleManager from its providers and passing them to
 * LanguageContainerModule.provideLanguageContainerInteractorMP. Each get() asks all three
 * providers and calls the module method again, so a single instance comes only from the caller's
 * wrapping, such as DoubleCheck in the component.
 */
package profile.languagecontainer;

import app.errors.CoroutineExceptionHandlerProvider;

import language.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.language.container.LanguageContainerDependency;

import in.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor;

public final class LanguageContainerInteractorMPFactory implements Factory<LanguageContainerInteractor> {
  private final Provider<CoroutineExceptionHandlerProvider> repositoryProvider;

  private final Provider<LanguageContainerDependency> dependencyProvider;

  private final Provider<LocaleManager> languageRepositoryProvider;

  public LanguageContainerInteractorMPFactory(
      Provider<CoroutineExceptionHandlerProvider> repositoryProvider,
      Provider<LanguageContainerDependency> dependencyProvider,
      Provider<LocaleManager> languageRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * The argument order must match the module method: handler provider, dependency, locale manager.
   */
  @Override
  public LanguageContainerInteractor get() {
    return provideLanguageContainerInteractorMP(repositoryProvider.get(), dependencyProvider.get(), languageRepositoryProvider.get());
  }

  public static LanguageContainerInteractorMPFactory create(
      Provider<CoroutineExceptionHandlerProvider> repositoryProvider,
      Provider<LanguageContainerDependency> dependencyProvider,
      Provider<LocaleManager> languageRepositoryProvider) {
    return new LanguageContainerInteractorMPFactory(repositoryProvider, dependencyProvider, languageRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three values. checkNotNullFromProvides turns a
   * null from the module method into a NullPointerException instead of returning it.
   */
  public static LanguageContainerInteractor provideLanguageContainerInteractorMP(
      CoroutineExceptionHandlerProvider repository, LanguageContainerDependency dependency,
      LocaleManager languageRepository) {
    return Preconditions.checkNotNullFromProvides(LanguageContainerModule.provideLanguageContainerInteractorMP(repository, dependency, languageRepository));
  }
}
