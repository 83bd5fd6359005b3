/*
 * Holds one display-ready work-unit row, with its time and amount already formatted as strings.
 */
package app.earnings.ui

data class WorkUnitItem(
    val type: WorkUnitType,
    val subtype: String,
    val title: String,
    val time: String,
    val status: String,
    val penaltyMessage: String,
    val amount: String,
    val showForwardIcon: Boolean,
    val orderId: String?
) {
    /**
     * The text is labelled WorkUnits, not the class name.
     */
    override fun toString(): String =
        "WorkUnits(type=$type, subtype=$subtype, title=$title, time=$time, status=$status" +
            ", penaltyMessage=$penaltyMessage, amount=$amount, showForwardIcon=$showForwardIcon, orderId=$orderId)"
}
