/*
 * Dagger factory for IsTorbeTorConsumed: on each get() call it resolves the ContentRepository
 * provider and hands the result to the module's isTorbeTorConsumed method. The ContentRepository
 * is the type TrackedTorbeTorRepoFactory produces. This check therefore sits at the end of the
 * chain from the HTTP and local repos, through the combined repo, to the tracked repo.
 */
package app.training.di;

import inbox.ContentRepository;
import app.training6.IsTorbeTorConsumed;

public final class TorbeTorConsumedFactory implements dagger.internal.Factory<IsTorbeTorConsumed> {
  private final TorbeTor component;

  private final dagger.internal.Provider<ContentRepository> torbeTorRepoProvider;

  public TorbeTorConsumedFactory(TorbeTor component,
      dagger.internal.Provider<ContentRepository> torbeTorRepoProvider) {
    this.component = component;
    this.torbeTorRepoProvider = torbeTorRepoProvider;
  }

  public static TorbeTorConsumedFactory create(TorbeTor component,
      dagger.internal.Provider<ContentRepository> torbeTorRepoProvider) {
    return new TorbeTorConsumedFactory(component, torbeTorRepoProvider);
  }

  /**
   * Passes the ContentRepository to the module, which builds the IsTorbeTorConsumed check.
   */
  public static IsTorbeTorConsumed isTorbeTorConsumed(TorbeTor instance,
      ContentRepository torbeTorRepo) {
    // A null from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.isTorbeTorConsumed(torbeTorRepo));
  }

  @Override
  public IsTorbeTorConsumed get() {
    return isTorbeTorConsumed(component, torbeTorRepoProvider.get());
  }
}
