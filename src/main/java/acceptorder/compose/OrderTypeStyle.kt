/*
 * Gives each order type one fixed CategoryColor set. Each case is a singleton, so comparing styles
 * compares types. Chained and Normal share a gradient and differ only in tag colour.
 */
package acceptorder.compose

internal sealed class OrderTypeStyle(
    val colors: CategoryColor,
    ) {
        data object Outstation: OrderTypeStyle(
            colors = outstationColors,
        )
        data object Business: OrderTypeStyle(
            colors = businessColors,
        )
        data object Rental: OrderTypeStyle(
            colors = rentalColors,
        )

        data object Chained: OrderTypeStyle(
            colors = chainedColors,
        )

        data object Normal: OrderTypeStyle(
            colors = normalColors,
        )
}
