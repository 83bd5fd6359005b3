/*
 * Holds whether and how the partner training block shows, with its text.
 */
package app.myvehicles.ui

data class PartnerTrainingVM(
    val shouldShow: Boolean,
    val showV2Design: Boolean,
    val trainingText: String,
)
