/*
 * Enum of seven card subtypes, kept as the public subType on FlashCard.
 */
package app.flashcard

enum class CardSubType {
    TripIncentive, Base, Outstation, Rental, ActAsHelper, LabourVas, Other
}
