/*
 * Fixed set of ten booking kinds declared as enum constants.
 */
package resources

enum class BookingType {
    Wallet,
    PreTrip,
    PostTrip,
    SelteZa,
    PnM,
    Courier,
    ParterEcoSystem,
    PartnerPayIn,
    StoreFront,
    PostTrip2W
}
