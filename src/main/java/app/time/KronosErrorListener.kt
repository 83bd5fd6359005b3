/*
 * Clock sync listener that ignores sync starts and successes and logs errors only, at ERROR level
 * in the MAINTAINER category, with the failing host and throwable.
 */
package app.time

import common.util.SdkInternals
import logging.InternalLogger
import timesync.ClockSyncListener

class KronosErrorListener : ClockSyncListener {

    override fun onStartSync(host: String) {
    }

    override fun onSuccess(ticksDelta: Long, responseTimeMs: Long) {
    }

    override fun onError(host: String, throwable: Throwable) {
        SdkInternals.internalLogger.log(
            level = InternalLogger.LogLevel.ERROR,
            category = InternalLogger.LogCategory.MAINTAINER,
            message = "Kronos onError @host:$host",
            throwable = throwable,
        )
    }

}
