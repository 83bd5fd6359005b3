/*
 * Supplies the FlpExperimentEligibility interface by passing the provided
 * IsEligibleForLocationFlpExperimentImpl through the module method. create wires the factory; the
 * static method performs the same binding when a module and implementation are already at hand.
 */
package app.location.di2;

import app.factories.extra.IsEligibleForLocationFlpExperimentImpl;
import app.location.tracking.FlpExperimentEligibility;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlpExperimentEligibilityFactory implements Factory<FlpExperimentEligibility> {
  private final LocationModule module;

  private final Provider<IsEligibleForLocationFlpExperimentImpl> provider;

  public FlpExperimentEligibilityFactory(LocationModule module,
      Provider<IsEligibleForLocationFlpExperimentImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FlpExperimentEligibilityFactory create(LocationModule module,
      Provider<IsEligibleForLocationFlpExperimentImpl> provider) {
    return new FlpExperimentEligibilityFactory(module, provider);
  }

  public static FlpExperimentEligibility isEligibleForLocationFlpExperiment(LocationModule instance,
      IsEligibleForLocationFlpExperimentImpl isEligibleForLocationFlpExperimentImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(instance.isEligibleForLocationFlpExperiment(isEligibleForLocationFlpExperimentImpl));
  }

  @Override
  public FlpExperimentEligibility get() {
    // Each call obtains the implementation from the provider anew, then delegates to the static
    // method above.
    return isEligibleForLocationFlpExperiment(module, provider.get());
  }
}
