/*
 * Supplies a WakeLockManager by creating a new WakeLockManagerImpl for the given context on each
 * call.
 */
package app.power

import android.content.Context

class WakeLockModule {
    fun providesWakeLockManager(context: Context): WakeLockManager {
        return WakeLockManagerImpl(context)
    }
}
