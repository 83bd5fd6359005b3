/*
 * Maps integer signal levels from -1 to 4 onto named strengths.
 */
package app.flow

enum class SignalStrength(val value: Int) {
    OPERATION_NOT_SUPPORTED(-1),
    SIGNAL_STRENGTH_NONE_OR_UNKNOWN(0),
    SIGNAL_STRENGTH_POOR(1),
    SIGNAL_STRENGTH_MODERATE(2),
    SIGNAL_STRENGTH_GOOD(3),
    SIGNAL_STRENGTH_GREAT(4);

    companion object {
        fun fromInt(value: Int): SignalStrength {
            // An unmatched integer such as 7 falls back to OPERATION_NOT_SUPPORTED rather than
            // throwing.
            return values().find { it.value == value } ?: OPERATION_NOT_SUPPORTED
        }
    }
}
