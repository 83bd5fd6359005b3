/*
 * Wraps a ForceGoOfflineAction in a new ForceOfflineAdapter. get() reads the provider and
 * constructs a fresh adapter on every call without caching, and newInstance does the same from an
 * action the caller already holds.
 */
package fenvirex.error2;

import app.usecases.ForceGoOfflineAction;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<ForceOfflineAdapter> {
  private final Provider<ForceGoOfflineAction> featureProvider;

  public ServiceFactory(Provider<ForceGoOfflineAction> featureProvider) {
    this.featureProvider = featureProvider;
  }

  public static ServiceFactory create(Provider<ForceGoOfflineAction> featureProvider) {
    return new ServiceFactory(featureProvider);
  }

  public static ForceOfflineAdapter newInstance(ForceGoOfflineAction feature) {
    return new ForceOfflineAdapter(feature);
  }

  @Override
  public ForceOfflineAdapter get() {
    return newInstance(featureProvider.get());
  }
}
