/*
 * Dagger factory for LocaleStore that resolves a QuariTraRepositoryImpl on each get() call and
 * forwards it to the module. LocaleStore is the type requested by HttpTorbeTorRepoFactory and by
 * the local read and write repo factories.
 */
package app.training.di;

import app.driver.language.QuariTraRepositoryImpl;
import app.training6.LocaleStore;

/**
 * Builds the LocaleStore by handing a resolved QuariTraRepositoryImpl to the module's
 * trainingLocaleRepo method.
 */
public final class TrainingLocaleRepoFactory implements dagger.internal.Factory<LocaleStore> {
  private final TorbeTor component;

  private final dagger.internal.Provider<QuariTraRepositoryImpl> localeProvider;

  public TrainingLocaleRepoFactory(TorbeTor component,
      dagger.internal.Provider<QuariTraRepositoryImpl> localeProvider) {
    this.component = component;
    this.localeProvider = localeProvider;
  }

  public static TrainingLocaleRepoFactory create(TorbeTor component,
      dagger.internal.Provider<QuariTraRepositoryImpl> localeProvider) {
    return new TrainingLocaleRepoFactory(component, localeProvider);
  }

  public static LocaleStore trainingLocaleRepo(TorbeTor instance,
      QuariTraRepositoryImpl locale) {
    // A null from the module becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.trainingLocaleRepo(locale));
  }

  @Override
  public LocaleStore get() {
    return trainingLocaleRepo(component, localeProvider.get());
  }
}
