package payment

/**
 * Why the card network declined a card-checkout payment ([value] is its JSON string; the card
 * processor stand-in's answer is `card_declined`, the others are chosen).
 */
enum class DeclineReason(val value: String) {
    CardDeclined("card_declined"),
    InsufficientFunds("insufficient_funds"),
    ExpiredCard("expired_card"),
}
