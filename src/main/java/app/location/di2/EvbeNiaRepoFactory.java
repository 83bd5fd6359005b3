/*
 * Supplies a DestinationDetailsRepository for injection. create pairs a module with a provider,
 * the static method can be called without a factory instance, and get combines the two.
 */
package app.location.di2;

import orderflow.data.DestinationDetailsRepository;
import orderflow.data.DestinationDetailsRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Exposes the DestinationDetailsRepository interface by passing the provided
 * DestinationDetailsRepositoryImpl through LocationModule.evbeNiaRepo.
 */
public final class EvbeNiaRepoFactory implements Factory<DestinationDetailsRepository> {
  private final LocationModule module;

  private final Provider<DestinationDetailsRepositoryImpl> provider;

  public EvbeNiaRepoFactory(LocationModule module,
      Provider<DestinationDetailsRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EvbeNiaRepoFactory create(LocationModule module,
      Provider<DestinationDetailsRepositoryImpl> provider) {
    return new EvbeNiaRepoFactory(module, provider);
  }

  public static DestinationDetailsRepository evbeNiaRepo(LocationModule instance,
      DestinationDetailsRepositoryImpl destinationDetailsRepositoryImpl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.evbeNiaRepo(destinationDetailsRepositoryImpl));
  }

  @Override
  public DestinationDetailsRepository get() {
    // Asks the provider on every call, so whether callers share one implementation depends on how
    // that provider is scoped.
    return evbeNiaRepo(module, provider.get());
  }
}
