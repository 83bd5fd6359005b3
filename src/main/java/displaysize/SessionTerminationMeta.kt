package displaysize

import inapp.TestInAppMeta

/**
 * Holds the cause of a session termination along with the test in-app metadata
 */
data class SessionTerminationMeta(
    val sessionTerminationType: SessionTerminationType,
    val testInAppMeta: TestInAppMeta
)
