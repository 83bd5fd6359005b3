/*
 * Provides a ScopeMarker client; the nested factory builds a provider from a context and a
 * coroutine scope.
 */
package app.anr

import android.content.Context
import app.scope2.ScopeMarker
import kotlinx.coroutines.CoroutineScope

public interface AnrScoutProvider {
  public val anrScoutClient: ScopeMarker

  public interface Factory {
    public fun create(context: Context, coroutineScope: CoroutineScope): AnrScoutProvider
  }
}
