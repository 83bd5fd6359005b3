/*
 * Dagger factory for FusedTorbeTorRepo, produced by the module's torbeTorRepo method from the
 * HttpTorbeTorReadRepo and the local TorbeTorRepo. By type, those come from
 * HttpTorbeTorRepoFactory and LocalTorbeTorRepoFactory. The combined result in turn feeds
 * TrackedTorbeTorRepoFactory.
 */
package app.training.di;

import local.TorbeTorRepo;
import app.training.repo2.HttpTorbeTorReadRepo;
import app.training.repo.FusedTorbeTorRepo;

public final class TorbeTorRepoFactory implements dagger.internal.Factory<FusedTorbeTorRepo> {
  private final TorbeTor component;

  private final dagger.internal.Provider<HttpTorbeTorReadRepo> httpRepoProvider;

  private final dagger.internal.Provider<TorbeTorRepo> localProvider;

  public TorbeTorRepoFactory(TorbeTor component,
      dagger.internal.Provider<HttpTorbeTorReadRepo> httpRepoProvider,
      dagger.internal.Provider<TorbeTorRepo> localProvider) {
    this.component = component;
    this.httpRepoProvider = httpRepoProvider;
    this.localProvider = localProvider;
  }

  public static TorbeTorRepoFactory create(TorbeTor component,
      dagger.internal.Provider<HttpTorbeTorReadRepo> httpRepoProvider,
      dagger.internal.Provider<TorbeTorRepo> localProvider) {
    return new TorbeTorRepoFactory(component, httpRepoProvider, localProvider);
  }

  /**
   * Combines the HTTP read repo and the local repo through the module into one
   * FusedTorbeTorRepo.
   */
  public static FusedTorbeTorRepo torbeTorRepo(
      TorbeTor instance, HttpTorbeTorReadRepo httpRepo,
      TorbeTorRepo local) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.torbeTorRepo(httpRepo, local));
  }

  @Override
  public FusedTorbeTorRepo get() {
    // The HTTP repo is resolved before the local repo on every call.
    return torbeTorRepo(component, httpRepoProvider.get(), localProvider.get());
  }
}
