/*
 * Lists the three states a stream can be in: loading, live or failed.
 */
package app.state7

enum class StreamState {
    LOADING,
    LIVE,
    ERROR
}
