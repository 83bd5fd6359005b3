/*
 * Lists three outcome values: not granted, timed out, or error.
 */
package minetec

enum class AcceptOrderOutcome {
    NOT_GRANTED, TIME_OUT, ERROR
}
