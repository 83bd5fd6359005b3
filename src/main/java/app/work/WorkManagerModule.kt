/*
 * Supplies the WorkManager instance for a given context through WorkManager.getInstance.
 */
package app.work

import android.content.Context
import androidx.work.WorkManager

class WorkManagerModule {
    fun providesWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}
