/*
 * Lists the three initialisation outcomes, including a failed one.
 */
package analytics9

enum class InitializationState {
    UNINITIALISED,
    INITIALISED,
    INIT_FAILED
}
