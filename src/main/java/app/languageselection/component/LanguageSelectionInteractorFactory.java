/*
 * Creates the language selection interactor by resolving five providers and passing their values
 * to LanguageSelectionModule. Nothing is cached here: each get() resolves every provider and calls
 * the module again. Single-instance behaviour comes from the DoubleCheck wrapper the component
 * puts around this factory. A null returned by the module fails with a NullPointerException
 * instead of being handed on.
 */
package app.languageselection.component;

import app.fenvizo.LanguageListProvider;
import app.fenvizo.LanguageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor;
import languageselection2.LanguageSelectionView2;
import languageselection3.LanguageSelectionDependency;

public final class LanguageSelectionInteractorFactory implements Factory<LanguageSelectionInteractor> {
  /**
   * Despite its name, this holds the parent component; the component passes its parentProvider
   * here.
   */
  private final Provider<LanguageSelectionBuilder.LanguageSelectionParentComponent> languageSelectionComponentProvider;

  private final Provider<LanguageSelectionView2> presenterProvider;

  private final Provider<LanguageSelectionDependency> sharedDependencyProvider;

  /**
   * Holds the LanguageListProvider, while interactorDependencyProvider holds the LanguageProvider.
   * The field names follow the module's parameter names, not the types.
   */
  private final Provider<LanguageListProvider> languageSelectionStringsProvider;

  private final Provider<LanguageProvider> interactorDependencyProvider;

  public LanguageSelectionInteractorFactory(
      Provider<LanguageSelectionBuilder.LanguageSelectionParentComponent> languageSelectionComponentProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<LanguageSelectionDependency> sharedDependencyProvider,
      Provider<LanguageListProvider> languageSelectionStringsProvider,
      Provider<LanguageProvider> interactorDependencyProvider) {
    this.languageSelectionComponentProvider = languageSelectionComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.languageSelectionStringsProvider = languageSelectionStringsProvider;
    this.interactorDependencyProvider = interactorDependencyProvider;
  }

  @Override
  public LanguageSelectionInteractor get() {
    // Providers are resolved in argument order. Those that cache return the same object every
    // time; the others may build a new one on each call.
    return provideLanguageSelectionInteractorMP(languageSelectionComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), languageSelectionStringsProvider.get(), interactorDependencyProvider.get());
  }

  /**
   * Equivalent to the constructor. The component calls this form while wiring its providers.
   */
  public static LanguageSelectionInteractorFactory create(
      Provider<LanguageSelectionBuilder.LanguageSelectionParentComponent> languageSelectionComponentProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<LanguageSelectionDependency> sharedDependencyProvider,
      Provider<LanguageListProvider> languageSelectionStringsProvider,
      Provider<LanguageProvider> interactorDependencyProvider) {
    return new LanguageSelectionInteractorFactory(languageSelectionComponentProvider, presenterProvider, sharedDependencyProvider, languageSelectionStringsProvider, interactorDependencyProvider);
  }

  /**
   * Usable without providers when all five values are already at hand. The null check applies only
   * to the module's return value, not to the arguments.
   */
  public static LanguageSelectionInteractor provideLanguageSelectionInteractorMP(
      LanguageSelectionBuilder.LanguageSelectionParentComponent languageSelectionComponent,
      LanguageSelectionView2 presenter, LanguageSelectionDependency sharedDependency,
      LanguageListProvider languageSelectionStrings, LanguageProvider interactorDependency) {
    return Preconditions.checkNotNullFromProvides(LanguageSelectionModule.provideLanguageSelectionInteractorMP(languageSelectionComponent, presenter, sharedDependency, languageSelectionStrings, interactorDependency));
  }
}
