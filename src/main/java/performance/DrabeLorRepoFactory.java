/*
 * Connects PerformanceModule.provideDrabeLorRepo to Dagger: the module instance is held directly,
 * while the data source and the CoroutineContext come from providers read on each get. The static
 * method forwards them to the module and rejects a null result.
 */
package performance;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import app.drabelor.DrabeLorDataSource;

import performance4.DrabeLorRepo;

/**
 * Builds DrabeLorRepo through the module from a data source and a CoroutineContext. Both are
 * fetched anew on every get.
 */
public final class DrabeLorRepoFactory implements Factory<DrabeLorRepo> {
  private final PerformanceModule module;

  private final Provider<DrabeLorDataSource> serviceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public DrabeLorRepoFactory(
      PerformanceModule module,
      Provider<DrabeLorDataSource> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  public static DrabeLorRepoFactory create(
      PerformanceModule module,
      Provider<DrabeLorDataSource> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    return new DrabeLorRepoFactory(module, serviceProvider, contextProvider);
  }

  /**
   * Static variant taking already-resolved arguments, where checkNotNullFromProvides throws
   * NullPointerException when the module method returns null.
   */
  public static DrabeLorRepo provideDrabeLorRepo(
      PerformanceModule instance, DrabeLorDataSource service, CoroutineContext context) {
    return checkNotNullFromProvides(instance.provideDrabeLorRepo(service, context));
  }

  @Override
  public DrabeLorRepo get() {
    // The data source is requested before the context, and both are passed on in that order.
    return provideDrabeLorRepo(module, serviceProvider.get(), contextProvider.get());
  }
}
