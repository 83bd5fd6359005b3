/*
 * Two-value enum held in FlashCard's private type field, unreadable from outside.
 */
package app.flashcard

enum class CardType {
    Incentive, Other
}
