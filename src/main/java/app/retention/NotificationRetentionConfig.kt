package app.retention

import AZ.e_2
import android.content.Context

/**
 * Holds the notification setting; the context and retention period are accepted but not stored.
 */
class NotificationRetentionConfig(
    context: Context,
    private var showNotification: Boolean = true,
    retentionPeriod: RetentionPeriod = RetentionPeriod.ONE_WEEK,
) {

    /**
     * Empty body, so any error and data passed here are dropped without effect.
     */
    @e_2
    fun onError(error: Any?, data: Any?) {
    }

}
