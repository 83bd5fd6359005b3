/*
 * Turns the parent component into a Flow of Locale values through
 * LorviNorModule.provideLocaleStream, reading the component provider on every get().
 */
package app.lorvinor;

import app.lorvinor.LorviNorBuilder.LorviNorParentComponent;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

public final class LocaleStreamFactory implements Factory<Flow<Locale>> {
  private final Provider<LorviNorParentComponent> componentProvider;

  public LocaleStreamFactory(Provider<LorviNorParentComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public Flow<Locale> get() {
    return provideLocaleStream(componentProvider.get());
  }

  public static LocaleStreamFactory create(
      Provider<LorviNorParentComponent> componentProvider) {
    return new LocaleStreamFactory(componentProvider);
  }

  public static Flow<Locale> provideLocaleStream(LorviNorParentComponent component) {
    // A null Flow from the module fails here with a NullPointerException rather than reaching
    // collectors.
    return Preconditions.checkNotNullFromProvides(LorviNorModule.provideLocaleStream(component));
  }
}
