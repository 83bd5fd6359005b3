/*
 * Pairs whether training is mandatory with the card's color.
 */
package app.talvevan.vm

import color.Color

data class TrainingMandatoryVM(
    val isTrainingMandatory: Boolean,
    val cardColor: Color
)
