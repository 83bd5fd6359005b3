/*
 * Models targets that have a title, an optional current value and message, a unit and an icon.
 * PrimeTarget adds a rating, a threshold, a value range and an event name, while
 * ExperimentalTarget adds only an event name.
 */
package app.prime.api

/**
 * Sealed, so a when over Target can be exhaustive across its subclasses without an else branch.
 */
sealed class Target {
    abstract val title: String
    abstract val currentValue: Int?
    abstract val message: String?
    abstract val unit: String
    abstract val iconUrl: String

    data class PrimeTarget(
        override val title: String,
        val subtitle: String?,
        val targetStatus: Rating,
        val thresholdText: String,
        val thresholdValue: Int,
        val minValue: Int,
        val maxValue: Int,
        override val currentValue: Int?,
        override val message: String?,
        override val unit: String,
        override val iconUrl: String,
        val eventName: String,
    ) : Target()

    data class ExperimentalTarget(
        override val title: String,
        override val currentValue: Int?,
        override val message: String?,
        override val unit: String,
        override val iconUrl: String,
        val eventName: String,
    ) : Target()
}
