/*
 * Builds an AnrScoutProvider from a context and a coroutine scope. factory() returns a new
 * factory, and create() rejects a null argument with NullPointerException before building the
 * component, which keeps the scope. Each getAnrScoutClient() call wraps that same scope in a new
 * CoroutineScopeWrapper.
 */
package app.anr;

import dagger.internal.Preconditions;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.scope2.ScopeMarker;
import app.scope2.CoroutineScopeWrapper;

public final class AnrScoutModule {

  public static AnrScoutProvider.Factory factory() {
    return new AnrScoutComponentFactory();
  }

  private static final class AnrScoutComponentFactory implements AnrScoutProvider.Factory {
    @Override
    public AnrScoutProvider create(Context context, CoroutineScope coroutineScope) {
      // Both arguments are checked before construction, so a null fails here rather than later
      // when a client is requested.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(coroutineScope);
      return new AnrScoutComponent(context, coroutineScope);
    }
  }

  private static final class AnrScoutComponent implements AnrScoutProvider {
    private final AnrScoutComponent anrScoutComponent = this;
    private final CoroutineScope coroutineScope;

    AnrScoutComponent(Context context, CoroutineScope coroutineScope) {
      this.coroutineScope = coroutineScope;
    }

    CoroutineScopeWrapper anrScoutClient() {
      return new CoroutineScopeWrapper(coroutineScope);
    }

    @Override
    public ScopeMarker getAnrScoutClient() {
      return anrScoutClient();
    }

  }
}
