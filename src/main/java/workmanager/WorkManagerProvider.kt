package workmanager

import androidx.work.WorkManager

/** Hands out WorkManager on demand, so it is set up only on first use. */
interface WorkManagerProvider {
    fun get(): WorkManager
}
