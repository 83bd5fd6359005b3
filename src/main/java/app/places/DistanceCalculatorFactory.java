/*
 * Supplies the suggestions-package DistanceCalculator by delegating to
 * PlacesModule.provideDistanceCalculator, giving it the app.distance.DistanceCalculator from
 * configProvider. Two types share that simple name, so the input type is written fully qualified
 * throughout.
 */
package app.places;

import app.places.suggestions.DistanceCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DistanceCalculatorFactory implements Factory<DistanceCalculator> {
  private final PlacesModule module;

  private final Provider<app.distance.DistanceCalculator> configProvider;

  public DistanceCalculatorFactory(PlacesModule module,
      Provider<app.distance.DistanceCalculator> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static DistanceCalculatorFactory create(PlacesModule module,
      Provider<app.distance.DistanceCalculator> configProvider) {
    return new DistanceCalculatorFactory(module, configProvider);
  }

  public static DistanceCalculator provideDistanceCalculator(PlacesModule module,
      app.distance.DistanceCalculator googleRouteDistanceCalculator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideDistanceCalculator(googleRouteDistanceCalculator));
  }

  @Override
  public DistanceCalculator get() {
    // The same module instance is used on every call; only the input calculator is fetched anew.
    return provideDistanceCalculator(module, configProvider.get());
  }
}
