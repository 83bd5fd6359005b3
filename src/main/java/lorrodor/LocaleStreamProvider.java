/*
 * Adapts LorroDorModule2.provideLocaleStream to a Dagger factory so the component can build a Flow
 * of Locale from the parent component held in a provider.
 */
package lorrodor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

/**
 * Uncached: each get() asks LorroDorModule2 for a new locale Flow from the parent. The component
 * caches the result.
 */
@SuppressWarnings("unchecked")
public final class LocaleStreamProvider implements Factory<Flow<Locale>> {
  private final Provider<LorroDorBuilder.ParentComponent> parentComponentProvider;

  public LocaleStreamProvider(Provider<LorroDorBuilder.ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static LocaleStreamProvider create(
      Provider<LorroDorBuilder.ParentComponent> parentComponentProvider) {
    return new LocaleStreamProvider(parentComponentProvider);
  }

  /**
   * Static entry for callers that already hold the parent; a null from the module becomes a
   * NullPointerException here.
   */
  public static Flow<Locale> provideLocaleStream(LorroDorBuilder.ParentComponent component) {
    return Preconditions.checkNotNullFromProvides(LorroDorModule2.provideLocaleStream(component));
  }

  @Override
  public Flow<Locale> get() {
    return provideLocaleStream(parentComponentProvider.get());
  }
}
