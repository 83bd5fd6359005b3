/*
 * Treats the network as slow when the last recorded heartbeat API latency is 1000 ms or more. Each
 * collection reads that value from appState and emits one result, with the raw latency attached as
 * metadata.
 */
package com.zenrevan.android.driverapp.util.checkers

import checker.CheckerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.logger

class SlowNetworkChecker : BaseChecker(
    identifier = "com.zenrevan.android.driverapp.slow_network_issue"
) {

    override val checkerType: String
        get() = SlowNetworkChecker::class.java.simpleName

    override val permissions: Array<String>
        get() = emptyArray()

    override val checkResult: Flow<CheckerResult>
        get() = flow {
            // A missing value becomes null and counts as not slow.
            val lastHeartBeatLatency = appState.getLong("last_heartbeat_api_latency").orElse(null)
            // With a latency of 999 the check passes, while 1000 or 1200 fails. When the value is
            // absent the check passes and the metadata holds an empty string.
            emit(
                CheckerResult(
                    lastHeartBeatLatency == null || lastHeartBeatLatency < 1000L,
                    mutableMapOf("last_heartbeat_api_latency" to (lastHeartBeatLatency?.toString()
                        ?: ""))
                )
            )
        }

    override val baseLogger: Logger2
        get() = logger()

    override val requestCode: Int
        get() = 0
}
