/*
 * Exposes a LoggedInStreamImpl under the LoggedInStream type by routing it through the module's
 * mutableLoggedInStream method; authStateProvider is asked for it afresh on each get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.LoggedInStream;
import com.zenrevan.android.driverapp.data.auth.LoggedInStreamImpl;

public final class MutableLoggedInStreamFactory implements Factory<LoggedInStream> {
  private final MainApplicationModule module;

  /**
   * This provider yields the LoggedInStreamImpl, which the module receives as its authState
   * parameter.
   */
  private final Provider<LoggedInStreamImpl> authStateProvider;

  public MutableLoggedInStreamFactory(MainApplicationModule module,
      Provider<LoggedInStreamImpl> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public LoggedInStream get() {
    return mutableLoggedInStream(module, authStateProvider.get());
  }

  public static MutableLoggedInStreamFactory create(MainApplicationModule module,
      Provider<LoggedInStreamImpl> authStateProvider) {
    return new MutableLoggedInStreamFactory(module, authStateProvider);
  }

  public static LoggedInStream mutableLoggedInStream(MainApplicationModule instance,
      LoggedInStreamImpl authState) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mutableLoggedInStream(authState));
  }
}
