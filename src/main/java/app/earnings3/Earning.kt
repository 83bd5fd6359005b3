package app.earnings3

import app.util.IdGenerator

/**
 * One line of an order's earning breakup; the subtype tells its kind.
 */
sealed class Earning(val amount: Float, val defaultTitle: String) {
    val uuid: String = IdGenerator.UuidGenerator.generateUUID()

    class DryRunIncentiveEarning(amount: Float, title: String) : Earning(amount, title)
    class TripIncentiveEarning(amount: Float, title: String) : Earning(amount, title)
    class CommissionEarning(amount: Float, title: String) : Earning(amount, title)
    class TripFareEarning(amount: Float, title: String) : Earning(amount, title)
    class LoginIncentiveEarning(amount: Float, title: String) : Earning(amount, title)
    class MBGOfferEarning(amount: Float, title: String) : Earning(amount, title)
    class DefaultEarning(amount: Float, title: String) : Earning(amount, title)
    class HelperChargeEarning(amount: Float, title: String) : Earning(amount, title)
    class LabourChargeEarning(amount: Float, title: String) : Earning(amount, title)
    class TollAmountEarning(amount: Float, title: String) : Earning(amount, title)
}
