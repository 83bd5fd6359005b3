/*
 * Gives why a session ended: it timed out, or a new one started.
 */
package displaysize

enum class SessionTerminationType() {
    SESSION_TIMEOUT,
    NEW_SESSION_STARTED
}
