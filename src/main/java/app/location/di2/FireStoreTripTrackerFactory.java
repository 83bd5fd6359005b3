/*
 * Supplies an OrderDestinationService by passing a FireStoreTripTrackerImpl from the provider
 * through the module's fireStoreTripTracker method; the static method allows building without a
 * factory instance.
 */
package app.location.di2;

import com.zenrevan.android.driverapp.locationTracking.firestoretracking.FireStoreTripTrackerImpl;
import orderflow2.OrderDestinationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FireStoreTripTrackerFactory implements Factory<OrderDestinationService> {
  private final LocationModule module;

  private final Provider<FireStoreTripTrackerImpl> provider;

  public FireStoreTripTrackerFactory(LocationModule module,
      Provider<FireStoreTripTrackerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FireStoreTripTrackerFactory create(LocationModule module,
      Provider<FireStoreTripTrackerImpl> provider) {
    return new FireStoreTripTrackerFactory(module, provider);
  }

  public static OrderDestinationService fireStoreTripTracker(LocationModule instance,
      FireStoreTripTrackerImpl fireStoreTripTrackerImpl) {
    // Rejects a null module result with NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.fireStoreTripTracker(fireStoreTripTrackerImpl));
  }

  @Override
  public OrderDestinationService get() {
    // The provider is consulted every time get runs, so instance sharing follows that provider's
    // scope.
    return fireStoreTripTracker(module, provider.get());
  }
}
