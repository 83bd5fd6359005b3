package app.earnings3

/**
 * A charge that the fare already includes (toll, road tax, ...).
 */
sealed class Inclusion(val amount: Float, val label: String) {
    class TollFareInclusion(amount: Float, label: String) : Inclusion(amount, label)
    class RoadTaxInclusion(amount: Float, label: String) : Inclusion(amount, label)
    class DefaultInclusion(amount: Float, label: String) : Inclusion(amount, label)
}
