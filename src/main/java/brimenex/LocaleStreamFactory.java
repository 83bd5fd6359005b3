/*
 * Exposes the Locale Flow that BrimeNexModule derives from the parent component, resolving the
 * component each time get() is called and refusing a null Flow.
 */
package brimenex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class LocaleStreamFactory implements Factory<Flow<Locale>> {
  private final Provider<BrimeNexBuilder.ParentComponent> componentProvider;

  public LocaleStreamFactory(Provider<BrimeNexBuilder.ParentComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static LocaleStreamFactory create(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider) {
    return new LocaleStreamFactory(componentProvider);
  }

  // Returns the Flow without collecting it, so no locale value is read here.
  public static Flow<Locale> provideLocaleStream(BrimeNexBuilder.ParentComponent component) {
    return Preconditions.checkNotNullFromProvides(
        BrimeNexModule.provideLocaleStream(component));
  }

  @Override
  public Flow<Locale> get() {
    // One provider call and one module call; an exception from either reaches the caller
    // unchanged.
    return provideLocaleStream(componentProvider.get());
  }
}
