package orderdetails2

/**
 * How a new order is shown: the nudges read out or displayed while the order is offered.
 */
data class DisplayConfig(
    val nudges: List<Nudge>
)
