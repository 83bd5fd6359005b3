/*
 * Builds an AnrScoutProvider from the module factory with the given context and coroutine scope,
 * and keeps the latest built instance in a private field.
 */
package app.anr

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope

public object AnrScoutLoader {
  private var anrScout: AnrScoutProvider? = null
  public fun create(
    context: Context,
    coroutineScope: CoroutineScope,
    firestore: FirebaseFirestore
  ): AnrScoutProvider {
    val factory = AnrScoutModule.factory()
    return factory.create(context, coroutineScope).also { instance ->
      anrScout = instance
    }
  }
}
