package app.adapters;

import analytics5.DisplayDensityHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DisplayDensityProvider from the provider's DisplayDensityHelper on each get(). Nothing is cached.
 */
public final class DisplayDensityProviderFactory implements Factory<DisplayDensityProvider> {
  private final Provider<DisplayDensityHelper> displayDensityProvider;

  public DisplayDensityProviderFactory(Provider<DisplayDensityHelper> displayDensityProvider) {
    this.displayDensityProvider = displayDensityProvider;
  }

  @Override
  public DisplayDensityProvider get() {
    return newInstance(displayDensityProvider.get());
  }

  public static DisplayDensityProviderFactory create(Provider<DisplayDensityHelper> displayDensityProvider) {
    return new DisplayDensityProviderFactory(displayDensityProvider);
  }

  public static DisplayDensityProvider newInstance(DisplayDensityHelper displayDensity) {
    return new DisplayDensityProvider(displayDensity);
  }
}
