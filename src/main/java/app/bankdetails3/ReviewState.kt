/*
 * Closed set of two singleton states, Pending and Completed, for exhaustive when.
 */
package app.bankdetails3

sealed class ReviewState {
    object Pending : ReviewState()
    object Completed : ReviewState()
}
