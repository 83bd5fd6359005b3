/*
 * Models a two-way review decision as the singleton objects Accepted or Rejected.
 */
package app.branding

sealed class ReviewOutcome {
    object Accepted : ReviewOutcome()
    object Rejected : ReviewOutcome()
}
