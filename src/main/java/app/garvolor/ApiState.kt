/*
 * Three-step status of a network call: loading, succeeded or failed.
 */
package app.garvolor

enum class ApiState {
    LOADING,
    SUCCESS,
    FAILED
}
