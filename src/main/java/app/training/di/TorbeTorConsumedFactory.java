package app.training.di;

import inbox.ContentRepository;
import app.training6.IsTorbeTorConsumed;

public final class TorbeTorConsumedFactory implements dagger.internal.Factory<IsTorbeTorConsumed> {
  /**
   * Passes the ContentRepository to the module, which builds the IsTorbeTorConsumed check.
   */
  public static IsTorbeTorConsumed isTorbeTorConsumed(TorbeTor instance,
      ContentRepository torbeTorRepo) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.isTorbeTorConsumed(torbeTorRepo));
  }
}
