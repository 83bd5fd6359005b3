/*
 * Makes the AdjustEventTracker from its provider available as an AttributionEventTracker, via the
 * module's attributionEventTracker. The constructor only stores its inputs. The tracker is
 * resolved each time get() runs and then passed to the static method, which throws if the module
 * gives back null.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import attribution.AttributionEventTracker;

import app.adjust.AdjustEventTracker;

public final class AttributionEventTrackerFactory implements Factory<AttributionEventTracker> {
  private final MainApplicationModule module;

  private final Provider<AdjustEventTracker> dependencyProvider;

  public AttributionEventTrackerFactory(MainApplicationModule module,
      Provider<AdjustEventTracker> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttributionEventTracker get() {
    return attributionEventTracker(module, dependencyProvider.get());
  }

  public static AttributionEventTrackerFactory create(MainApplicationModule module,
      Provider<AdjustEventTracker> dependencyProvider) {
    return new AttributionEventTrackerFactory(module, dependencyProvider);
  }

  /**
   * Can be called directly with an already built AdjustEventTracker, bypassing the provider.
   */
  public static AttributionEventTracker attributionEventTracker(MainApplicationModule instance,
      AdjustEventTracker adjustEventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.attributionEventTracker(adjustEventTracker));
  }
}
